package unnamed;

import kotlin.Unit;

/**
 * Click handler of one row of the playback-speed sheet: hands the row's speed to onSpeedSelected.
 * kind is the case index that the sheet passes (2).
 */
public final class SpeedClickHandler implements Callback3 {
    public final Callback2 onSpeedSelected;
    public final float speed;
    public final int kind;

    public SpeedClickHandler(Callback2 onSpeedSelected, float speed, int kind) {
        this.onSpeedSelected = onSpeedSelected;
        this.speed = speed;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSpeedSelected.invoke(this.speed);
        return Unit.INSTANCE;
    }
}
