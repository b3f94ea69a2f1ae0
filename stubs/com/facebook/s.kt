/* Stand-in for the Facebook SDK's FacebookSdk instance (not served) under the renamed name com.facebook.s: a is the one instance. */
package com.facebook

class s private constructor() {
    companion object {
        @JvmField val a = s()
    }
}
