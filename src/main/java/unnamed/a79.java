/*
 * Extends z69 with cached gesture and tappable-element insets read from the WindowInsets in field
 * c. On first call, k, m and o each convert the platform value with v24.c, then return the same
 * object afterwards. r insets the wrapped insets and wraps the result with i79.h.
 */
package unnamed;

import android.view.WindowInsets;

public class a79 extends z69 {
    public v24 t;
    public v24 u;
    public v24 v;

    public a79(i79 compat, WindowInsets inner) {
        super(compat, inner);
        this.t = null;
        this.u = null;
        this.v = null;
    }

    public a79(i79 compat, a79 prior) {
        super(compat, prior);
        this.t = null;
        this.u = null;
        this.v = null;
    }

    @Override
    public v24 k() {
        // A null field means the value has not been read yet. Both constructors start the three
        // caches at null, so an instance built from a prior one reads them again.
        if (this.u == null) {
            this.u = v24.c(this.c.getMandatorySystemGestureInsets());
        }
        return this.u;
    }

    @Override
    public v24 m() {
        if (this.t == null) {
            this.t = v24.c(this.c.getSystemGestureInsets());
        }
        return this.t;
    }

    @Override
    public v24 o() {
        if (this.v == null) {
            this.v = v24.c(this.c.getTappableElementInsets());
        }
        return this.v;
    }

    @Override
    public i79 r(int left, int top, int right, int bottom) {
        return i79.h(null, this.c.inset(left, top, right, bottom));
    }

    /**
     * The given insets are ignored.
     */
    @Override
    public void z(v24 insets) {
    }
}
