/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.calbetor.animapp.feature.player;

public final class R$styleable {
}
