package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (ads are not rebuilt): Ej, a response the SDK hands a step (U7). */
public final class Ej {
}
