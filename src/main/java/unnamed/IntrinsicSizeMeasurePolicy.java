/*
 * Wraps another t15 and forwards C, K, c, y and l to it unchanged. Only O differs: it measures one
 * side from the delegate's answers and takes the other side from the constraints. variant picks
 * which enum types sizeMode and dimension are cast to, and it is passed on as the third argument
 * of the u03 result.
 */
package unnamed;

public final class IntrinsicSizeMeasurePolicy implements t15 {
    /**
     * 0 casts the enums to q54/n54, 1 to i25/h25, and any other value to bq5/aq5. An enum of the
     * wrong type throws ClassCastException in O.
     */
    public final int variant;
    public final t15 delegate;
    public final Enum sizeMode;
    public final Enum dimension;

    public IntrinsicSizeMeasurePolicy(t15 measurable, Enum sizeMode, Enum dimension, int variant) {
        this.variant = variant;
        this.delegate = measurable;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }

    @Override
    public final int C(int size) {
        // Every branch makes the same call, so variant has no effect on the result of C, K, c, y
        // or l.
        switch (variant) {
            case 0:
                return delegate.C(size);
            case 1:
                return delegate.C(size);
            default:
                return delegate.C(size);
        }
    }

    @Override
    public final int K(int size) {
        switch (variant) {
            case 0:
                return delegate.K(size);
            case 1:
                return delegate.K(size);
            default:
                return delegate.K(size);
        }
    }

    @Override
    public final w76 O(long constraints) {
        // The fields are copied into locals once, so each branch below reads the same values.
        int variant = this.variant;
        Enum sizeMode = this.sizeMode;
        Enum dimension = this.dimension;
        t15 measurable = this.delegate;
        // Used for the side that has no bounded constraint
        int defaultSize = 32767;
        switch (variant) {
            case 0: {
                q54 dimensionValue = (q54) dimension;
                n54 mode = (n54) sizeMode;
                n54 max = n54.Max;
                // Width case: width comes from K when mode is Max and from C otherwise, both given
                // ve1.h(constraints). Height is ve1.h(constraints) when ve1.d(constraints) holds,
                // else 32767. Example: with ve1.d false and mode Max, the result is
                // u03(delegate.K(ve1.h(constraints)), 32767, 0).
                if (dimensionValue == q54.Width) {
                    int width = mode == max
                            ? measurable.K(ve1.h(constraints))
                            : measurable.C(ve1.h(constraints));
                    int height = ve1.d(constraints)
                            ? ve1.h(constraints)
                            : defaultSize;
                    return new u03(width, height, 0);
                } else {
                    // Any dimension other than Width takes this path. Height comes from c when
                    // mode is Max and from y otherwise, given ve1.i(constraints). Width is
                    // ve1.i(constraints) when ve1.e(constraints) holds, else 32767.
                    int height = mode == max
                            ? measurable.c(ve1.i(constraints))
                            : measurable.y(ve1.i(constraints));
                    int width = ve1.e(constraints)
                            ? ve1.i(constraints)
                            : defaultSize;
                    return new u03(width, height, 0);
                }
            }
            // Same computation as case 0, with the i25/h25 enum types and tag 1.
            case 1: {
                i25 dimensionValue = (i25) dimension;
                h25 mode = (h25) sizeMode;
                h25 max = h25.Max;
                if (dimensionValue == i25.Width) {
                    int width = mode == max
                            ? measurable.K(ve1.h(constraints))
                            : measurable.C(ve1.h(constraints));
                    int height = ve1.d(constraints)
                            ? ve1.h(constraints)
                            : defaultSize;
                    return new u03(width, height, 1);
                } else {
                    int height = mode == max
                            ? measurable.c(ve1.i(constraints))
                            : measurable.y(ve1.i(constraints));
                    int width = ve1.e(constraints)
                            ? ve1.i(constraints)
                            : defaultSize;
                    return new u03(width, height, 1);
                }
            }
            // Also reached for negative variants or variants above 2. The tag is always 2 here, so
            // variant 7 still yields u03(..., 2).
            default: {
                bq5 dimensionValue = (bq5) dimension;
                aq5 mode = (aq5) sizeMode;
                aq5 max = aq5.Max;
                if (dimensionValue == bq5.Width) {
                    int width = mode == max
                            ? measurable.K(ve1.h(constraints))
                            : measurable.C(ve1.h(constraints));
                    int height = ve1.d(constraints)
                            ? ve1.h(constraints)
                            : defaultSize;
                    return new u03(width, height, 2);
                } else {
                    int height = mode == max
                            ? measurable.c(ve1.i(constraints))
                            : measurable.y(ve1.i(constraints));
                    int width = ve1.e(constraints)
                            ? ve1.i(constraints)
                            : defaultSize;
                    return new u03(width, height, 2);
                }
            }
        }
    }

    @Override
    public final int c(int size) {
        switch (variant) {
            case 0:
                return delegate.c(size);
            case 1:
                return delegate.c(size);
            default:
                return delegate.c(size);
        }
    }

    @Override
    public final Object l() {
        switch (variant) {
            case 0:
                return delegate.l();
            case 1:
                return delegate.l();
            default:
                return delegate.l();
        }
    }

    @Override
    public final int y(int size) {
        switch (variant) {
            case 0:
                return delegate.y(size);
            case 1:
                return delegate.y(size);
            default:
                return delegate.y(size);
        }
    }
}
