package com.ironsource;

/** Stand-in for a renamed interface of the ironSource SDK (ads are not rebuilt): makes a B from a C and an I. */
public interface E {
    B a(C c, I i);
}
