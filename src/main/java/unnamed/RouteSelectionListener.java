/*
 * Mirrors media-router events into three state holders: whether a route is selected, the route's
 * display name, and the auto-play flag, which is only read. A selection or unselection changes the
 * selected flag only while the player for scope is not active. A route change updates the name
 * only if a route is already selected or auto-play is on. Names are trimmed, and a blank name
 * becomes null.
 */
package unnamed;

public final class RouteSelectionListener extends RouteCallback {
    public final PlayerHandle scope;
    public final StateHolder4 isRouteSelected;
    public final StateHolder4 routeName;
    public final StateHolder4 autoPlayEnabled;

    public RouteSelectionListener(PlayerHandle scope, StateHolder4 holder1, StateHolder4 holder2, StateHolder4 holder3) {
        this.scope = scope;
        this.isRouteSelected = holder1;
        this.routeName = holder2;
        this.autoPlayEnabled = holder3;
    }

    @Override
    public final void onRouteChanged(Router router, RouteInfo route) {
        // A null router or route throws NullPointerException at once.
        router.getClass();
        route.getClass();
        String desc = route.name;
        desc.getClass();
        // "  TV  " becomes "TV", and a name of only whitespace becomes null on the next lines.
        String trimmed = StringUtils.trim(desc).toString();
        if (StringUtils.isBlank(trimmed)) {
            trimmed = null;
        }
        // On a change event a blank name leaves routeName as it was, whereas onRouteSelected below
        // writes the null.
        if (trimmed != null) {
            boolean currentRouteSelected = ((Boolean) isRouteSelected.getValue()).booleanValue();
            if (currentRouteSelected || CoroutinesKt.isStateTrue(autoPlayEnabled)) {
                routeName.setValue(trimmed);
            }
        }
    }

    @Override
    public final void onRouteSelected(Router router, RouteInfo route) {
        router.getClass();
        route.getClass();
        // Selecting the default route changes nothing.
        boolean isDefaultRoute = route.isDefaultRoute();
        if (!isDefaultRoute) {
            // While the player is active a new selection is ignored, so neither the flag nor the
            // name changes.
            boolean alreadySelected = CoroutinesKt.isPlayerActive(scope);
            if (!alreadySelected) {
                isRouteSelected.setValue(true);
                String description = route.name;
                description.getClass();
                String selectedName = StringUtils.trim(description).toString();
                if (StringUtils.isBlank(selectedName)) {
                    selectedName = null;
                }
                StateHolder4 nameHolder = routeName;
                nameHolder.setValue(selectedName);
            }
        }
    }

    @Override
    public final void onRouteUnselected(Router router, RouteInfo route) {
        router.getClass();
        route.getClass();
        boolean selected = CoroutinesKt.isPlayerActive(scope);
        if (!selected) {
            // Only the flag is cleared; routeName keeps the last name.
            isRouteSelected.setValue(false);
        }
    }
}
