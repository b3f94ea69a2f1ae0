/*
 * An immutable value type with nine fields, labeled in toString as arch, model, cores, ram,
 * diskSpace, simulator, state, manufacturer and modelClass. equals compares every field, and
 * hashCode mixes the fields in the same order using the multiplier 1000003.
 */
package unnamed;

public final class a90 extends nk1 {
    public final int a;
    public final String b;
    public final int c;
    public final long d;
    public final long e;
    public final boolean f;
    public final int g;
    public final String h;
    public final String i;

    public a90(int a, String b, int c, long d, long e, boolean f, int g, String h, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof nk1) {
            a90 other = (a90) (nk1) obj;
            // b, h and i are dereferenced here and in hashCode, so they must be non-null.
            if (this.a == other.a && this.b.equals(other.b) && this.c == other.c && this.d == other.d && this.e == other.e && this.f == other.f && this.g == other.g && this.h.equals(other.h) && this.i.equals(other.i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field, then multiplies by 1000003. For a = 1 the first step
        // is 1 ^ 1000003 = 1000002, which is then multiplied.
        int hashCode = (((((this.a ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c) * 1000003;
        long j = this.d;
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does.
        int result = (hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        long j2 = this.e;
        // The boolean contributes 1231 or 1237, as Boolean.hashCode does, and i is XORed in last
        // with no further multiply.
        return this.i.hashCode() ^ ((((((((result ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (this.f ? 1231 : 1237)) * 1000003) ^ this.g) * 1000003) ^ this.h.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Device{arch=");
        builder.append(this.a);
        builder.append(", model=");
        builder.append(this.b);
        builder.append(", cores=");
        builder.append(this.c);
        builder.append(", ram=");
        builder.append(this.d);
        builder.append(", diskSpace=");
        builder.append(this.e);
        builder.append(", simulator=");
        builder.append(this.f);
        builder.append(", state=");
        builder.append(this.g);
        builder.append(", manufacturer=");
        builder.append(this.h);
        builder.append(", modelClass=");
        return m34.n(this.i, "}", builder);
    }
}
