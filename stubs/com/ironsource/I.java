package com.ironsource;

/** Stand-in for a renamed class of the ironSource SDK (ads are not rebuilt): a value its mediation passes around. */
public class I {
}
