package com.inmobi.media;

/** Stand-in for a renamed class of the InMobi SDK (ads are not rebuilt): a and b are the initializers of its lazy values, which make nothing here. */
public final class G0 {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
