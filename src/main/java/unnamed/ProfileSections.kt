package unnamed

import com.calbetor.animapp.model.UserModel

/**
 * The rows and headers the profile screen (ProfileScreen) is made of: the account header, the
 * edit and logout buttons, the guest prompt, the incognito switch, section titles and the rows
 * that open other screens.
 */
object ProfileSections {
    /** The account header: photo, name and email. */
    @JvmStatic
    fun userInfo(user: UserModel, composer: ComposerScope, changed: Int) {
        composer.emit(0x9f01, "column", ModifierElement("padding", 16f)) {
            RemoteImage.show(user.image, "Profile photo", Sizing.size(EmptyModifier.INSTANCE, 72f), null, null, composer, 0, 0)
            ProfileUi.text(user.name ?: "User", TableInfoReader.typography(composer).titleText, composer)
            if (!user.email.isNullOrBlank()) ProfileUi.text(user.email, TableInfoReader.typography(composer).smallText, composer)
        }
    }

    /** An outlined button with [icon] and [label] (Edit Profile, Logout); [tint] 0 takes the theme's colour. */
    @JvmStatic
    fun actionButton(icon: Any?, label: String?, tint: Long, modifier: Any?, onClick: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        emitClickable(composer, 0x9f02, "button", onClick, true, modifier, ComposableLambdaImpl(0x9f03, object : hc3 {
            override fun invoke(c: Any?, ch: Any?): Any? {
                IconView.show(icon, null, Sizing.size(EmptyModifier.INSTANCE, 18f), tint, composer, 0, 0)
                ProfileUi.text(label, null, composer)
                return kotlin.Unit
            }
        }), RowScopeInstance)
    }

    /** What a guest sees instead of the account header: the first commit's "Log In / Sign Up" (IndexedComposableLambda's default), which opens the sign-in. */
    @JvmStatic
    fun guestPrompt(modifier: Any?, navigate: Callback2, composer: ComposerScope, changed: Int) {
        composer.emit(0x9f04, "column", modifier) {
            lk1.a(Thunk { navigate.invoke(LoginScreen) }, null, true, null, null, null, null, null, IndexedComposableLambda(-1), composer, 0, 0)
        }
    }

    /** The incognito row: its title, [hint] and a switch that hands the new value to [onChange]. */
    @JvmStatic
    fun incognitoRow(enabled: Boolean, hint: String?, onChange: Callback2, composer: ComposerScope, changed: Int) {
        composer.emit(0x9f05, "row", ModifierElement("padding", 16f, 8f)) {
            composer.emit(0x9f06, "column", null) {
                ProfileUi.text("Incognito mode", null, composer)
                ProfileUi.text(hint, TableInfoReader.typography(composer).smallText, composer)
            }
            emitClickable(composer, 0x9f07, "switch", { onChange.invoke(!enabled) }, true, null,
                ProfileUi.TextContent(if (enabled) "On" else "Off"), null)
        }
    }

    /** The title of a group of rows. */
    @JvmStatic
    fun sectionTitle(title: String?, composer: ComposerScope, changed: Int) {
        composer.emit(0x9f08, "column", ModifierElement("padding", 16f, 4f)) {
            ProfileUi.text(title, TableInfoReader.typography(composer).titleSmall, composer)
        }
    }

    /**
     * A row that opens something: [icon], [title] tinted with [tint] where given, and [onClick].
     * [showArrow] adds the trailing arrow; while [loading] the row shows progress and takes no tap.
     * Bits 2 to 4 of [defaults] leave tint, showArrow and loading at their defaults (none, true,
     * false).
     */
    @JvmStatic
    fun navItem(
        icon: Any?, title: String?, tint: ColorValue?, showArrow: Boolean, loading: Boolean, onClick: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        val arrow = if (defaults and 8 != 0) true else showArrow
        val busy = if (defaults and 16 != 0) false else loading
        val color = if (defaults and 4 != 0) 0L else tint?.value ?: 0L
        emitClickable(composer, 0x9f09, "row", onClick, !busy, ModifierElement("padding", 16f, 12f), ComposableLambdaImpl(0x9f0a, object : hc3 {
            override fun invoke(c: Any?, ch: Any?): Any? {
                IconView.show(icon, null, Sizing.size(EmptyModifier.INSTANCE, 24f), color, composer, 0, 0)
                ProfileUi.text(title, null, composer)
                if (busy) jl6.a(Sizing.size(EmptyModifier.INSTANCE, 18f), 0L, 2f, 0L, 0, 0f, composer, 0, 0)
                else if (arrow) IconView.show(IconVector.named("AutoMirrored.Filled.KeyboardArrowRight"), null, null, 0L, composer, 0, 0)
                return kotlin.Unit
            }
        }), RowScopeInstance)
    }
}
