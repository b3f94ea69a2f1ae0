package unnamed

/**
 * The Pro upgrade flow a screen runs: whether it is showing ([active]), the step it is at
 * ([step]: [IdlePurchaseStep] until a plan is being bought), whether a request is running
 * ([processing], [upgradeBusy]) and the error to show ([error]). Each is a compose state, so the
 * screen shows its current value.
 */
open class PurchaseFlow {
    @JvmField val processing: Any = yo7(false)
    @JvmField val upgradeBusy: Any = processing
    /** The same flag under the name the buy step (DispatchLambda2 1) reads and sets. */
    @JvmField val purchasing: Any = processing
    /** Where the buy step runs. */
    @JvmField val scope = kotlinx.coroutines.MainScope()
    @JvmField val step: Any = yo7<Any?>(IdlePurchaseStep)
    @JvmField val error: Any = yo7<String?>(null)
    private val shown = yo7(false)

    val active: Boolean get() = shown.value

    fun setPurchasing(value: Boolean) {
        (processing as yo7<Boolean>).value = value
    }

    fun setActive(value: Boolean) {
        shown.value = value
    }

    /** Opens the flow at its first step. */
    fun start() {
        (error as yo7<String?>).value = null
        (step as yo7<Any?>).value = IdlePurchaseStep
        setActive(true)
    }

    /** Closes the flow: nothing is running and it goes back to its first step. */
    fun dismiss() {
        (processing as yo7<Boolean>).value = false
        setActive(false)
        (step as yo7<Any?>).value = IdlePurchaseStep
    }

    /** The upgrade prompt's confirm: the flow closes and the Pro upgrade starts. */
    fun complete() {
        dismiss()
        startProUpgradeFlow()
    }

    /** What starts the Pro upgrade where the flow is shown (the plans sheet), set by its screen. */
    @JvmField var onUpgrade: (() -> Unit)? = null

    /** Starts the Pro upgrade (the devices screen's upgrade banner). */
    fun startProUpgradeFlow() {
        onUpgrade?.invoke()
    }
}

/** The purchase flow's first step: no plan chosen yet. */
object IdlePurchaseStep
