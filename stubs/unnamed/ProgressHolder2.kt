/* Stand-in for a list's loader under the renamed name ProgressHolder2. */
package unnamed

fun interface ProgressHolder2 {
    fun load()
}
