/*
 * Stand-in for mediarouter's MediaRouter and MediaRouteButton (mediarouter, an AAR, and the Cast
 * device service behind it are not served) under the renamed names the code gives them: a router
 * with the default route (this device) and one cast route that can be selected, the callbacks it
 * tells of a selection, and the route button, which selects the cast route on a tap (and the
 * default route again on the next). Nothing is cast anywhere.
 */
package unnamed

import android.content.Context
import android.view.View

/** MediaRouter.RouteInfo: a route's name and whether it is this device's own. */
class RouteInfo(@JvmField val name: String, private val defaultRoute: Boolean) {
    fun isDefaultRoute(): Boolean = defaultRoute
}

/** MediaRouter.Callback: told when a route is selected, unselected or changed. */
abstract class RouteCallback {
    open fun onRouteSelected(router: Router, route: RouteInfo) {}
    open fun onRouteUnselected(router: Router, route: RouteInfo) {}
    open fun onRouteChanged(router: Router, route: RouteInfo) {}
}

/** MediaRouter: the routes, the selected one, and the callbacks told of a change. */
class Router private constructor() {
    @JvmField val defaultRoute = RouteInfo("Phone", true)
    @JvmField val castRoute = RouteInfo("Cast device", false)
    private val callbacks = ArrayList<RouteCallback>()

    var selectedRoute: RouteInfo = defaultRoute
        private set

    fun getRoutes(): List<RouteInfo> = listOf(defaultRoute, castRoute)

    fun addCallback(callback: RouteCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: RouteCallback) {
        callbacks.remove(callback)
    }

    /** Selects [route]: the callbacks hear the old route unselected, then the new one selected. */
    fun selectRoute(route: RouteInfo) {
        if (route == selectedRoute) return
        val previous = selectedRoute
        selectedRoute = route
        for (callback in callbacks.toList()) callback.onRouteUnselected(this, previous)
        for (callback in callbacks.toList()) callback.onRouteSelected(this, route)
    }

    companion object {
        private var instance: Router? = null

        /** MediaRouter.getInstance(context): one router for the process. */
        @JvmStatic fun getInstance(context: Context): Router = instance ?: Router().also { instance = it }
    }
}

/** MediaRouteButton: once set up with a router, a tap selects its cast route, or the default route when casting. */
class MediaRouteView(context: Context) : View(context) {
    var router: Router? = null
        private set

    init {
        isClickable = true
    }

    fun setUp(router: Router) {
        this.router = router
    }

    override fun performClick(): Boolean {
        super.performClick()
        val router = router ?: return false
        router.selectRoute(if (router.selectedRoute.isDefaultRoute()) router.castRoute else router.defaultRoute)
        return true
    }
}
