/* Stand-in for androidx.core's Consumer<Configuration> under the renamed name ConfigListener. */
package unnamed

fun interface ConfigListener {
    fun accept(configuration: android.content.res.Configuration)
}
