package unnamed;

import kotlin.Unit;

/**
 * Sets a screen's boolean flag, chosen by kind. 13: hides the server error's connection-options
 * dialog (its dismiss action); 14: shows it (the screen's secondary text button).
 */
public final class FlagSetter implements Thunk {
    public final int kind;
    public final ObservableState flag;

    public FlagSetter(int kind, ObservableState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(this.kind == 14 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
