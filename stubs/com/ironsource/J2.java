package com.ironsource;

/** Stand-in for a renamed class of the ironSource SDK (ads are not rebuilt): l makes its B (an empty one here). */
public final class J2 {
    public static B l(J2 target, C c, I i) {
        return new B();
    }
}
