/* Stand-in for com.facebook.login.widget.LoginButton (the Facebook SDK, not served): a Button with its permissions, t its login manager (lazy) and x the callback manager attached to it; a tap logs in through the login manager, whose results go to x. */
package com.facebook.login.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.Button
import com.facebook.internal.j_2
import com.facebook.login.x_2

open class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    private var permissions: List<String> = emptyList()
    @JvmField val t: Lazy<x_2> = lazy { x_2() }
    @JvmField var x: j_2? = null

    init {
        setOnClickListener { activity()?.let { t.value.logIn(it, x, permissions) } }
    }

    fun setPermissions(vararg permissions: String) {
        this.permissions = permissions.toList()
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) { if (c is Activity) return c; c = c.baseContext }
        return null
    }
}
