/*
 * Thunk that applies one of five static Ld accessors to the held Ld, chosen by kind: 0 uses c, 1
 * e, 2 b, 3 a, and any other value d.
 */
package unnamed;

import com.inmobi.media.Ld;

public final class LdValueGetter implements Thunk {
    public final int kind;
    public final Ld ld;

    public LdValueGetter(Ld ld, int i) {
        this.kind = i;
        this.ld = ld;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Ld.c(this.ld);
            case 1:
                return Ld.e(this.ld);
            case 2:
                return Ld.b(this.ld);
            case 3:
                return Ld.a(this.ld);
            default:
                return Ld.d(this.ld);
        }
    }
}
