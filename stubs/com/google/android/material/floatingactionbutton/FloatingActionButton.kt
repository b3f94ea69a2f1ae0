/* Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (material, an AAR, not served): an ImageButton. */
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

open class FloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageButton(context, attrs)
