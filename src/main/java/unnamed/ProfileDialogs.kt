package unnamed

/** The titles and texts of the profile screen's dialogs (composable text lambdas). */
object ProfileDialogs {
    @JvmField val logoutTitle: ComposeBlock = ComposableLambdaImpl(0x10a0, ProfileUi.TextContent("Logout"))
    @JvmField val logoutText: ComposeBlock = ComposableLambdaImpl(0x10a1, ProfileUi.TextContent("Are you sure you want to log out?"))
    @JvmField val loginTitle: ComposeBlock = ComposableLambdaImpl(0x10a2, ProfileUi.TextContent("Login required"))
    @JvmField val loginText: ComposeBlock = ComposableLambdaImpl(0x10a3, ProfileUi.TextContent("Log in to use incognito mode."))
    @JvmField val upgradeTitle: ComposeBlock = ComposableLambdaImpl(0x10a4, ProfileUi.TextContent("Pro feature"))
    @JvmField val upgradeText: ComposeBlock =
        ComposableLambdaImpl(0x10a5, ProfileUi.TextContent("Incognito mode is part of Pro. Upgrade to watch without saving watch history."))
}
