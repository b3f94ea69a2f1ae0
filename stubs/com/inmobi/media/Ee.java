package com.inmobi.media;

/** Stand-in for a renamed class of the InMobi SDK (ads are not rebuilt): a(x) is one of its lambdas, which does nothing here. */
public final class Ee {
    public static Object a(Ee target) {
        return kotlin.Unit.INSTANCE;
    }
}
