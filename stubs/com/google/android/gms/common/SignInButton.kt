/* Stand-in for com.google.android.gms.common.SignInButton (Play services base, not served): the Google-branded sign-in button, a FrameLayout here. */
package com.google.android.gms.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SignInButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
