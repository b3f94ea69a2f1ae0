/*
 * Composes the connection-options dialog inside one composer group: a back handler, a title, an
 * explanation, then a row of three actions. The three thunks are only handed on and never run
 * here: Cancel and a back press both run onDismiss, Refresh connection runs onRefresh, and Switch
 * server runs onSwitchServer.
 */
package unnamed

/**
 * The server error's connection-options dialog: what each remedy does, Switch server (the confirm
 * action), Refresh connection (the second action), and Cancel; a back press or Cancel dismisses it.
 */
object ConnectionOptionsDialog {
    @JvmStatic
    fun show(onSwitchServer: Thunk, onRefresh: Thunk, onDismiss: Thunk, composer: ComposerScope) {
        // The group opened here is closed by endGroup at the end of show, so the two calls must
        // stay paired around the whole body.
        composer.startGroup(0xc0d1a1)
        // Enabled with true, so a back press always runs onDismiss, the same thunk Cancel gets.
        BackHandling.backHandler(true, onDismiss, composer, 0, 0)
        composer.emit(0xc0d1a2, "dialog", null) {
            ButtonComposable.text("Connection options", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
            ButtonComposable.text(
                "Switch server asks for the server to use and its certificate again. Refresh connection " +
                    "reconnects to the saved server. Then tap Retry.",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0,
            )
            // The actions are laid out in the order Cancel, Refresh connection, Switch server,
            // each given its thunk first and its label content last.
            composer.emit(0xc0d1a3, "row", null) {
                lk1.n(onDismiss, null, true, null, null, null, label("Cancel"), composer, 0, 0)
                lk1.n(onRefresh, null, true, null, null, null, label("Refresh connection"), composer, 0, 0)
                lk1.n(onSwitchServer, null, true, null, null, null, label("Switch server"), composer, 0, 0)
            }
        }
        composer.endGroup()
    }

    /**
     * The content draws its text with the composer it receives when composed, not with show's
     * composer, and ignores its second argument.
     */
    private fun label(text: String): hc3 = hc3 { c, _ ->
        ButtonComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as ComposerScope, 0, 0, 0)
        kotlin.Unit
    }
}
