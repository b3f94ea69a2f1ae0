/* Stand-in for androidx.appcompat.widget.Toolbar (appcompat, an AAR, not served): the platform Toolbar under AppCompat's name, for layouts that name it. */
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

open class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.Toolbar(context, attrs)
