/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.calbetor.animapp.feature.download;

public final class R$interpolator {
}
