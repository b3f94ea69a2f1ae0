/* Stand-in for com.google.android.material.appbar.AppBarLayout (material, an AAR, not served): a LinearLayout holding the top bar; no scrolling behaviour. */
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class AppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
