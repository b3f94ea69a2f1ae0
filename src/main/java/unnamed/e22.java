/*
 * Track candidate ranked by pixel area. e is 1 when he0.k accepts support against parameters.F and
 * 0 otherwise, and f is width times height, so 1920 by 1080 gives 2073600. compareTo orders by f,
 * so an unknown size (-1) sorts below any known one, and b always returns false.
 */
package unnamed;

public final class e22 extends l22 implements Comparable {
    public final int f;
    public final int e;

    public e22(int i, nh8 trackGroup, int index, h22 parameters, int support) {
        super(i, trackGroup, index);
        this.e = he0.k(support, parameters.F) ? 1 : 0;
        androidx.media3.common.b format = this.d;
        int width = format.v;
        // Pixel area, or -1 when either dimension is unknown.
        this.f = (width == -1 || (i = format.w) == -1) ? -1 : width * i;
    }

    @Override // unnamed.l22
    public final int a() {
        return this.e;
    }

    @Override // unnamed.l22
    public final boolean b(l22 other) {
        return false;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Integer.compare(this.f, ((e22) obj).f);
    }
}
