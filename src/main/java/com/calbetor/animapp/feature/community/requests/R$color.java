/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.calbetor.animapp.feature.community.requests;

public final class R$color {
}
