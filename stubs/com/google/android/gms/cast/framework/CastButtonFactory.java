package com.google.android.gms.cast.framework;

import android.content.Context;

import unnamed.MediaRouteView;
import unnamed.Router;

/**
 * Stand-in for play-services-cast-framework's CastButtonFactory (a Google device service, not
 * served): it sets a route button up with the process's router (see MediaRouteView.kt).
 */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteView button) {
        button.setUp(Router.getInstance(context));
    }
}
