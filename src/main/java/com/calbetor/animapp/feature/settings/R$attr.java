/*
 * Declares an empty final class; it holds no attr resource fields or members.
 */
package com.calbetor.animapp.feature.settings;

public final class R$attr {
}
