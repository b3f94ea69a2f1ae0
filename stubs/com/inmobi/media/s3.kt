/* Stand-in for a renamed class of the InMobi SDK (not served) under the name s3: a task J3 runs. */
package com.inmobi.media

fun interface s3 {
    fun run(owner: J3)
}
