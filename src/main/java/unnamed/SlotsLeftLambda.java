/*
 * Composable body that shows a button reading how many slots are left, never below zero, and skips
 * its group when the composer reports nothing to redraw.
 */
package unnamed;

public final class SlotsLeftLambda implements TwoArgFunction {
    public final int total;
    public final int used;

    public SlotsLeftLambda(int total, int used) {
        this.total = total;
        this.used = used;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changedBits = ((Integer) second).intValue();
        // The low bits of the changed mask decide whether to render or to skip the group.
        if (composer.shouldRender(changedBits & 1, (changedBits & 3) != 2)) {
            int remaining = total - used;
            // With total 5 and used 7 the text reads "0 slots left", not "-2 slots left".
            if (remaining < 0) {
                remaining = 0;
            }
            String text = ComposeUpdate.join(remaining, " slots left");
            ButtonComposable.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
