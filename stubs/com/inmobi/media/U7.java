package com.inmobi.media;

/** Stand-in for an InMobi SDK helper (ads are not rebuilt): a(response) answers the response it is given. */
public final class U7 {
    private U7() {
    }

    public static Object a(Ej response) {
        return response;
    }
}
