/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.calbetor.animapp.feature.catalog.movies;

public final class R$string {
}
