package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;

/** Stand-in for the InMobi SDK's timeout configurations (ads are not rebuilt): a(json) answers the JSON it is given. */
public final class TimeoutConfigurations {
    private TimeoutConfigurations() {
    }

    public static Object a(JSONObject json) {
        return json;
    }
}
