/* Stand-in for androidx.appcompat.widget.AppCompatImageView (appcompat, an AAR, not served): the platform ImageView under AppCompat's name; no tinting. */
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class AppCompatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
