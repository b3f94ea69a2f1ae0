/*
 * Defers a flush of a PlayerViewModel behind a no-argument invoke; every kind value, listed or
 * not, calls target.flush() once and returns the same Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class FlushAction implements Thunk {
    public final int kind;
    public final PlayerViewModel target;

    public FlushAction(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        target = playerViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = yo8.a;
        PlayerViewModel target = this.target;
        switch (kind) {
            case 0:
                target.flush();
                return unit;
            case 1:
                target.flush();
                return unit;
            case 2:
                target.flush();
                return unit;
            default:
                target.flush();
                return unit;
        }
    }
}
