/*
 * Holds the profile screen's dialog titles and texts as composable blocks, each wrapping
 * DialogContentLambda with its own case number under a distinct key.
 */
package unnamed

/** The profile screen's dialog texts: the first commit's (DialogContentLambda 11 to 16). */
object ProfileDialogs {
    @JvmField val logoutTitle: ComposeBlock = ComposableLambdaImpl(0x10a0, DialogContentLambda(14))
    @JvmField val logoutText: ComposeBlock = ComposableLambdaImpl(0x10a1, DialogContentLambda(15))
    @JvmField val loginTitle: ComposeBlock = ComposableLambdaImpl(0x10a2, DialogContentLambda(16))
    /**
     * The case numbers don't follow field order: login text is case 11, and the upgrade pair takes
     * 12 and 13.
     */
    @JvmField val loginText: ComposeBlock = ComposableLambdaImpl(0x10a3, DialogContentLambda(11))
    @JvmField val upgradeTitle: ComposeBlock = ComposableLambdaImpl(0x10a4, DialogContentLambda(12))
    @JvmField val upgradeText: ComposeBlock = ComposableLambdaImpl(0x10a5, DialogContentLambda(13))
}
