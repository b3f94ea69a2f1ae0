/*
 * Declares an empty final class; it holds no styleable resource fields or members.
 */
package com.calbetor.animapp.feature.settings;

public final class R$styleable {
}
