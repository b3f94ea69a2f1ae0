package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (ads are not rebuilt): Ej, a response the SDK hands a step
 * (U7); A, C and f are the initializers of its lazy values, which make nothing here.
 */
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
