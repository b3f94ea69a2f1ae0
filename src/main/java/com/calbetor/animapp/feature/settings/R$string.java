/*
 * Declares an empty final class; it holds no string resource fields or members.
 */
package com.calbetor.animapp.feature.settings;

public final class R$string {
}
