package unnamed;

import kotlin.Unit;

/**
 * A group of small composable lambdas under one renamed class, chosen by kind (the first commit
 * names only kind 10). Kind 10 is the anime card's tag badge: the tag in bold label text, padded
 * inside the badge's surface.
 */
public final class gn implements hc3 {
    public final Object value;
    public final int kind;

    public gn(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kd3 composer = (kd3) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            String text = this.value == null ? "" : this.value.toString();
            d98 style = ((pm8) composer.j(rm8.a)).o;
            e88.b(text, ju3.K(vd5.b, 8.0F, 3.0F), c21.e, 0L, i83.f, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
