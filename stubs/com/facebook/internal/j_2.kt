/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl (not served) under the renamed name
 * com.facebook.internal.j_2 (and its RequestCodeOffset enum under i_2): a holds the callbacks by
 * request code; a(requestCode, resultCode, data) hands an activity result to the callback of its
 * request code (true when one took it).
 */
package com.facebook.internal

import android.content.Intent

class j_2 {
    /** A registered callback: a(resultCode, data) handles the result. */
    fun interface Callback {
        fun a(resultCode: Int, data: Intent?): Boolean
    }

    @JvmField val a = HashMap<Int, Callback>()

    fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean = a[requestCode]?.a(resultCode, data) ?: false
}

/** RequestCodeOffset: b() is toRequestCode(), the SDK's base request code plus the offset. */
enum class i_2(private val offset: Int) {
    Login(0), Share(1);

    fun b(): Int = 0xface + offset
}
