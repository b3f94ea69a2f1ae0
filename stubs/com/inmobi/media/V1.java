package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for an InMobi SDK helper (ads are not rebuilt): a(info) answers the app set id. */
public final class V1 {
    private V1() {
    }

    public static Object a(AppSetIdInfo info) {
        return info.getId();
    }
}
