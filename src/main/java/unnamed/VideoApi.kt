package unnamed

/**
 * The settings screen's server calls, over the API that [api] gives at each call. The settings
 * view model holds it; no call of the code in the build goes through it yet.
 */
class VideoApi(private val api: ApiProvider)
