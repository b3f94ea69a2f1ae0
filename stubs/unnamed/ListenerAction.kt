/* Stand-in for a renamed one-method listener callback (invoke(listener)) of media3, which ErrorThrowers' cases are. */
package unnamed

fun interface ListenerAction {
    fun invoke(listener: Any?)
}
