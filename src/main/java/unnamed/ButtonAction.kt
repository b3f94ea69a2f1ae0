package unnamed

/** The anime page's top bar navigation icon (kind 2): a back button running [onBack]. */
class ButtonAction(private val kind: Int, private val onBack: Thunk) : Function2Hc {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconButtons.iconButton(onBack, null, false, null, null,
            hc3 { c, _ -> IconKt.Icon(IconVector.named("AutoMirrored.Filled.ArrowBack"), "Back", null, 0L, c as ComposerScope, 48, 12); kotlin.Unit },
            composer as ComposerScope, 0, 4)
        return kotlin.Unit
    }
}
