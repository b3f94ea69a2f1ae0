/*
 * Reads the theme's elevation-overlay switch, its overlay, accent and surface colours, and the
 * screen density from a Context once, and keeps them as final fields.
 */
package unnamed;

import android.content.Context;

import com.animofan.animofanapp.R;

public final class ElevationOverlayConfig {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float density;
    /**
     * Math.round(5.1000000000000005) yields 5, so the constant is 5.
     */
    public static final int defaultElevation = (int) Math.round(5.1000000000000005);

    public ElevationOverlayConfig(Context context) {
        // If the theme does not set elevationOverlayEnabled, the switch falls back to false.
        boolean resolveBoolean = ThemeAttrs.resolveBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
        int resolveColor = DrawableFactory.resolveColor(context, R.attr.elevationOverlayColor);
        int resolveColor2 = DrawableFactory.resolveColor(context, R.attr.elevationOverlayAccentColor);
        int resolveColor3 = DrawableFactory.resolveColor(context, R.attr.colorSurface);
        float f = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = resolveBoolean;
        this.elevationOverlayColor = resolveColor;
        this.elevationOverlayAccentColor = resolveColor2;
        this.surfaceColor = resolveColor3;
        this.density = f;
    }
}
