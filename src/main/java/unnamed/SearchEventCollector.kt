package unnamed

/** The player's events as the screen shows them (kind 1): an error's message in the snackbar host; [onEvent] hears each event. */
class SearchEventCollector(@JvmField val host: SearchRepository, @JvmField val onEvent: rb3?, completion: Any?, @JvmField val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ErrorMessage) host.showMessage(value.message)
        onEvent?.invoke()
    }
}
