/*
 * Static defaults for a button-style component: size constants, two inset sets built once in the
 * static initializer, a two-value padding builder, and color sets. Each color factory reads a
 * SettingsState from the composer and takes one of four color sets stored lazily on that state. It
 * passes the caller's four colors, some swapped for DefaultTime.unspecified by mask bits, to that
 * set's a method. The sets live on the SettingsState object, so every call with the same state
 * reuses the set built on the first call.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final float MinWidth = 58.0f;
    public static final float MinHeight = 40.0f;
    /**
     * SmallInsets and LargeInsets are assigned in the static block below.
     */
    public static final b06 SmallInsets;
    public static final b06 LargeInsets;

    /**
     * Bit 1 of mask picks 0 for the first value and otherwise 2; the second value is always
     * CollectionUtils.elevation. Example: mask 1 gives (0, elevation) and mask 0 gives (2,
     * elevation).
     */
    public static hm0 contentPadding(int mask) {
        float first;
        if ((mask & 1) != 0) {
            first = 0.0f;
        } else {
            first = 2.0f;
        }
        float elevation = CollectionUtils.elevation;
        return new hm0(first, elevation);
    }

    // Each set bit of mask replaces the matching color with the unspecified default.
    public static dm0 colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, kd3 composer, int mask) {
        // Only bits 2, 4 and 8 are tested here, so containerColor always passes through unchanged.
        // Example: mask 6 replaces contentColor and disabledContainerColor and keeps
        // disabledContentColor.
        long resolvedContentColor;
        if ((mask & 2) != 0) {
            resolvedContentColor = DefaultTime.unspecified;
        } else {
            resolvedContentColor = contentColor;
        }
        long resolvedDisabledContainerColor;
        if ((mask & 4) != 0) {
            resolvedDisabledContainerColor = DefaultTime.unspecified;
        } else {
            resolvedDisabledContainerColor = disabledContainerColor;
        }
        long resolvedDisabledContentColor;
        if ((mask & 8) != 0) {
            resolvedDisabledContentColor = DefaultTime.unspecified;
        } else {
            resolvedDisabledContentColor = disabledContentColor;
        }
        // The value from composer.j is cast to SettingsState, so any other type fails with
        // ClassCastException.
        SettingsState state = (SettingsState) composer.j(ColorUtils.localState);
        return cachedColorsA(state).a(containerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor);
    }

    public static dm0 outlinedColors(long containerColor, long contentColor, kd3 composer) {
        SettingsState state = (SettingsState) composer.j(ColorUtils.localState);
        // No mask is taken; both disabled colors are always passed as unspecified.
        long unspecified = DefaultTime.unspecified;
        return cachedColorsB(state).a(containerColor, contentColor, unspecified, unspecified);
    }

    public static dm0 cachedColorsA(SettingsState cachedA) {
        // Built on the first call for a given state and stored in defaultColors, so later calls
        // return that same instance. The disabled colors are the resolved tokens with the
        // CollectionUtils alphas applied.
        dm0 buttonColors = cachedA.defaultColors;
        if (buttonColors == null) {
            dm0 created = new dm0(ColorUtils.resolve(cachedA, CollectionUtils.containerToken), ColorUtils.resolve(cachedA, CollectionUtils.contentToken), DefaultTime.withAlpha(ColorUtils.resolve(cachedA, CollectionUtils.disabledContainerToken), CollectionUtils.disabledContainerAlpha), DefaultTime.withAlpha(ColorUtils.resolve(cachedA, CollectionUtils.disabledContentToken), CollectionUtils.disabledContentAlpha));
            cachedA.defaultColors = created;
            return created;
        }
        return buttonColors;
    }

    public static dm0 cachedColorsB(SettingsState cachedB) {
        dm0 buttonColors = cachedB.outlinedColors;
        if (buttonColors == null) {
            // Same lazy pattern, but the disabled colors use the literal alphas 0.12 and 0.38.
            dm0 created = new dm0(ColorUtils.resolve(cachedB, OutlinedTokens.containerToken), ColorUtils.resolve(cachedB, OutlinedTokens.contentToken), DefaultTime.withAlpha(ColorUtils.resolve(cachedB, OutlinedTokens.disabledContainerToken), 0.12f), DefaultTime.withAlpha(ColorUtils.resolve(cachedB, OutlinedTokens.disabledContentToken), 0.38f));
            cachedB.outlinedColors = created;
            return created;
        }
        return buttonColors;
    }

    public static dm0 cachedColorsC(SettingsState cachedC) {
        dm0 buttonColors = cachedC.transparentColors;
        if (buttonColors == null) {
            // Container and disabled container are both DefaultTime.transparent; only the content
            // colors come from tokens.
            long transparent = DefaultTime.transparent;
            dm0 created = new dm0(transparent, ColorUtils.resolve(cachedC, MathUtils.contentToken), transparent, DefaultTime.withAlpha(ColorUtils.resolve(cachedC, MathUtils.disabledContentToken), MathUtils.disabledContentAlpha));
            cachedC.transparentColors = created;
            return created;
        }
        return buttonColors;
    }

    public static dm0 cachedColorsD(SettingsState cachedD) {
        dm0 buttonColors = cachedD.primaryColors;
        if (buttonColors == null) {
            long transparent = DefaultTime.transparent;
            // Differs from cachedColorsC only in the tokens: content comes from
            // ColorToken.Primary, and disabled content uses AnimeMapper's token and alpha.
            dm0 created = new dm0(transparent, ColorUtils.resolve(cachedD, ColorToken.Primary), transparent, DefaultTime.withAlpha(ColorUtils.resolve(cachedD, AnimeMapper.disabledContentToken), AnimeMapper.disabledContentAlpha));
            cachedD.primaryColors = created;
            return created;
        }
        return buttonColors;
    }

    public static dm0 transparentColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, kd3 composer, int mask) {
        long resolvedContainerColor;
        // Unlike colors, bit 1 is tested too, so mask 15 passes unspecified for all four colors.
        if ((mask & 1) != 0) {
            resolvedContainerColor = DefaultTime.unspecified;
        } else {
            resolvedContainerColor = containerColor;
        }
        long resolvedContentColor;
        if ((mask & 2) != 0) {
            resolvedContentColor = DefaultTime.unspecified;
        } else {
            resolvedContentColor = contentColor;
        }
        long resolvedDisabledContainerColor;
        if ((mask & 4) != 0) {
            resolvedDisabledContainerColor = DefaultTime.unspecified;
        } else {
            resolvedDisabledContainerColor = disabledContainerColor;
        }
        long resolvedDisabledContentColor;
        if ((mask & 8) != 0) {
            resolvedDisabledContentColor = DefaultTime.unspecified;
        } else {
            resolvedDisabledContentColor = disabledContentColor;
        }
        SettingsState state = (SettingsState) composer.j(ColorUtils.localState);
        return cachedColorsC(state).a(resolvedContainerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor);
    }

    static {
        float start = ModifierNodeUtils.startPadding;
        float end = ModifierNodeUtils.endPadding;
        // LargeInsets takes two of its values from ModifierNodeUtils and 8 for the other two;
        // SmallInsets uses fixed values of 12 and 8.
        LargeInsets = new b06(start, 8.0f, end, 8.0f);
        DpUtils.padding(16.0f, 8.0f, end, 8.0f);
        SmallInsets = new b06(12.0f, 8.0f, 12.0f, 8.0f);
        DpUtils.padding(12.0f, 8.0f, 16.0f, 8.0f);
    }
}
