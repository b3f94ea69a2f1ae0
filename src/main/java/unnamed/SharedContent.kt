package unnamed

/**
 * The title and the action label of ContentComposable's bar (the app's ComposableSingletons). The
 * first commit has neither text; nothing builds that bar.
 */
object SharedContent {
    @JvmField val titleContent: ComposableLambdaImpl = ComposableLambdaImpl(-3, hc3 { _, _ -> kotlin.Unit })
    @JvmField val labelContent: ComposableLambdaImpl = ComposableLambdaImpl(-4, hc3 { _, _ -> kotlin.Unit })
}
