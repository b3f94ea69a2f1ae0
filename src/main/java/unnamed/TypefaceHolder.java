/*
 * Holds either a Typeface or a resource id; whichever one is not given stays null or 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder {
    public final Typeface typeface;
    public final int resId;

    public TypefaceHolder(int n) {
        this.typeface = null;
        this.resId = n;
    }

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }
}
