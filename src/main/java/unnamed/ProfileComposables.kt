package unnamed

/** The fixed pieces of the edit profile screen: the edit icons of its image buttons and the name field's label. */
object ProfileComposables {
    @JvmField val editCoverIcon: ComposeBlock = ComposableLambdaImpl(0x10b0, IconContent("Filled.PhotoCamera", "Change cover"))
    @JvmField val editAvatarIcon: ComposeBlock = ComposableLambdaImpl(0x10b1, IconContent("Filled.Edit", "Change photo"))
    @JvmField val nameLabel: ComposeBlock = ComposableLambdaImpl(0x10b2, ProfileUi.TextContent("Name"))

    /** An icon with its description. */
    class IconContent(private val name: String, private val description: String) : hc3 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            IconView.show(IconVector.named(name), description, null, 0L, composer as ComposerScope, 0, 0)
            return kotlin.Unit
        }
    }
}
