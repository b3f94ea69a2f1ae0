package unnamed

/** A row's subscribe button tapped: unless a change runs, the subscription toggles. */
class ToggleLambda(
    private val toggle: SubscriptionToggle, private val playback: Any?, private val state: StateHolder4<*>, private val kind: Int,
) : Thunk {
    override fun invoke(): Any {
        if (!toggle.pending) toggle.toggle()
        return Unit
    }
}
