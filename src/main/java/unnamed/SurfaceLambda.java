/*
 * Captures a composable call's arguments so the call can be run again; invoke ignores the passed
 * int and calls us8.c with the stored values.
 */
package unnamed;

public final class SurfaceLambda implements hc3 {
    public final yd5 modifier;
    public final float elevation;
    public final long color;
    public final int changed;
    public final int defaults;

    public SurfaceLambda(yd5 modifier, float elevation, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kd3 $composer = (kd3) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before passing them to yc0.U; the defaults are passed
        // through unchanged.
        int $changed = yc0.U(this.changed | 1);
        us8.c(this.modifier, this.elevation, this.color, $composer, $changed, this.defaults);
        return yo8.a;
    }
}
