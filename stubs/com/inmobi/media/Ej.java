package com.inmobi.media;

/** Stand-in for a renamed class of the InMobi SDK (ads are not rebuilt): A, C and f are the initializers of its lazy values, which make nothing here. */
public final class Ej {
    public static Object A() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object C() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f() {
        return kotlin.Unit.INSTANCE;
    }
}
