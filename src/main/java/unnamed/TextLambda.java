/*
 * Captures two strings, two floats and the flags of an f23.d call so it can be run again later.
 * invoke unboxes, and so null-checks, the passed int without using it.
 */
package unnamed;

public final class TextLambda implements hc3 {
    public final String text;
    public final String secondaryText;
    public final float width;
    public final float height;
    public final int changed;
    public final int defaults;

    public TextLambda(String text, String secondaryText, float width, float height, int changed, int defaults) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kd3 $composer = (kd3) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before yc0.U adjusts them; the defaults are passed
        // through as stored.
        int $changed = yc0.U(this.changed | 1);
        f23.d(this.text, this.secondaryText, this.width, this.height, $composer, $changed, this.defaults);
        return yo8.a;
    }
}
