package com.inmobi.media;

/** Stand-in for an InMobi SDK helper (ads are not rebuilt): a(code) answers the code it is given. */
public final class E6 {
    private E6() {
    }

    public static Object a(int code) {
        return code;
    }
}
