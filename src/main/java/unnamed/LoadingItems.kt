package unnamed

/** The movies list's loading footer (the app's ComposableSingletons): "Loading more…", ContentLambda3 14. */
object LoadingItems {
    @JvmField val loadingItem: ComposableLambdaImpl = ComposableLambdaImpl(-14, ContentLambda3(14))
}
