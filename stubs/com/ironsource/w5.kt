/* Stand-in for a renamed class of the ironSource SDK (not served) under the name w5: a listener told the values a store page sends. */
package com.ironsource

fun interface w5 {
    fun onValues(values: Map<*, *>)
}
