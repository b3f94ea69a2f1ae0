package com.inmobi.media;

/** Stand-in for a renamed class of the InMobi SDK (ads are not rebuilt): a(x) is one of its lambdas, which does nothing here. */
public final class H1 {
    public static Object a(H1 target) {
        return kotlin.Unit.INSTANCE;
    }
}
