package com.ironsource;

/** Stand-in for a renamed class of the ironSource SDK (ads are not rebuilt): a value its mediation passes around. */
public class B {
    /** Two of its lambdas over a map of parameters; with no ad network they do nothing. */
    public static void c(B target, java.util.Map params) {
    }

    public static void d(B target, java.util.Map params) {
    }

    /** Two of its lambdas over an ad's id and a text; with no ad network they do nothing. */
    public static void h(B target, int adId, String text) {
    }

    public static void i(B target, int adId, String text) {
    }
}
