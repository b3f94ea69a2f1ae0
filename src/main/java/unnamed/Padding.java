/*
 * An immutable set of four edge insets plus an alpha value, taken from the sixth constructor
 * argument. Equality compares all five floats through Dimensions.areEqual. The hash folds them in
 * the same order, with multiplier 31.
 */
package unnamed;

public final class Padding {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float alpha;

    // The fifth argument is accepted but not stored.
    public Padding(float left, float top, float right, float bottom,
                   float extra, float react) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // alpha comes from react, the last parameter, not from extra.
        this.alpha = react;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof Padding)) return false;

        Padding otherPadding = (Padding) other;

        if (!Dimensions.areEqual(this.left, otherPadding.left)) return false;
        if (!Dimensions.areEqual(this.top, otherPadding.top)) return false;
        if (!Dimensions.areEqual(this.right, otherPadding.right)) return false;
        if (!Dimensions.areEqual(this.bottom, otherPadding.bottom)) return false;
        if (!Dimensions.areEqual(this.alpha, otherPadding.alpha)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // left starts the hash. top, right and bottom are folded in through FloatUtil.combine with
        // multiplier 31, and the alpha hash is added last without being multiplied.
        int result = Float.hashCode(this.left) * 31;

        result = FloatUtil.combine(this.top, result, 31);
        result = FloatUtil.combine(this.right, result, 31);
        result = FloatUtil.combine(this.bottom, result, 31);
        int alphaHash = Float.hashCode(this.alpha);

        return alphaHash + result;
    }
}
