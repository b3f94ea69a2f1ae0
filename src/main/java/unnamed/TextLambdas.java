package unnamed;

import kotlin.Unit;

/**
 * A group of small composable lambdas under one renamed class, chosen by kind. Kind 10 is the
 * anime card's tag badge: the tag in bold label text, padded inside the badge's surface. Kinds 13
 * (the comment bar's placeholder), 17 (a label chip's text) and 25 (the action dialog's message)
 * show their text; kind 18 (made with the changed flags) composes LabelChip again.
 */
public final class TextLambdas implements hc3 {
    public final Object value;
    public final int kind;
    public final int changed;

    public TextLambdas(Object value, int kind) {
        this(value, 0, kind);
    }

    public TextLambdas(Object value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kd3 composer = (kd3) composerArg;
        if (this.kind == 18) {
            UiHelpersKt.LabelChip((String) this.value, composer, CharUtils.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            String text = this.value == null ? "" : this.value.toString();
            if (this.kind == 10) {
                d98 style = ((pm8) composer.j(rm8.a)).o;
                e88.b(text, ju3.K(vd5.b, 8.0F, 3.0F), c21.e, 0L, i83.f, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
            } else {
                e88.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
