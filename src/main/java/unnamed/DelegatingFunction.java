/*
 * Stores the arguments of one of four composable calls in shared Object fields and replays that
 * call when invoked with a Composer and an Integer. Each constructor fixes mode and fills the
 * fields in its own order, so a field's type depends on the mode. For example, primary holds a
 * TwoArgFunction in modes 0 and 2 but a String in modes 1 and 3. invoke casts each field back
 * according to mode, so a field whose type does not match its mode fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

// Re-invokes one of several composables with the arguments it captured.
public final class DelegatingFunction implements TwoArgFunction {
    /**
     * Holds 0, 1, 2 or 3 and is set only by the constructors. It selects both how invoke casts the
     * fields and which function it calls.
     */
    public final int mode;
    public final Object primary;
    public final Object action;
    public final Modifier modifier;
    public final boolean flag;
    public final Object secondary;
    public final Object extra;
    /**
     * The caller's change bitmask. invoke passes changed | 1 through adjustChangedFlags, while
     * defaults is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Mode 2: action holds the Thunk item, secondary the ItemPadding and extra the LayoutFactory,
     * while primary holds the TwoArgFunction given last.
     */
    public DelegatingFunction(Thunk action, Modifier modifier, boolean flag, ItemPadding secondary, LayoutFactory extra, TwoArgFunction primary, int changed, int defaults) {
        this.mode = 2;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.secondary = secondary;
        this.extra = extra;
        this.primary = primary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 0: the target call takes the fields in the same order as this constructor's parameters.
     */
    public DelegatingFunction(TwoArgFunction primary, Thunk action, Modifier modifier, boolean flag, ItemColors secondary, ShapeMetrics extra, int changed, int defaults) {
        this.mode = 0;
        this.primary = primary;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.secondary = secondary;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 1: secondary holds the Callback2 and action the Thunk, and invoke passes them in this
     * constructor's order.
     */
    public DelegatingFunction(String primary, Callback2 secondary, boolean flag, Thunk action, String extra, Modifier modifier, int changed, int defaults) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.action = action;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 3: primary, action and secondary are all Strings, and invoke passes them with modifier,
     * extra and flag in this constructor's order.
     */
    public DelegatingFunction(String primary, String action, Modifier modifier, String secondary, FieldOptions extra, boolean flag, int changed, int defaults) {
        this.mode = 3;
        this.primary = primary;
        this.action = action;
        this.modifier = modifier;
        this.secondary = secondary;
        this.extra = extra;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.extra;
        Object obj4 = this.secondary;
        Object obj5 = this.action;
        Object obj6 = this.primary;
        switch (i) {
            case 0:
                TwoArgFunction function2 = (TwoArgFunction) obj6;
                Thunk function1 = (Thunk) obj5;
                ItemColors itemColors = (ItemColors) obj4;
                ShapeMetrics shapeMetrics = (ShapeMetrics) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 before adjustment, so changed 6 (0b0110) becomes 7 (0b0111). Every
                // branch repeats this step.
                int U = DpUtils.adjustChangedFlags(i2 | 1);
                ActionItems.actionItem(function2, function1, this.modifier, this.flag, itemColors, shapeMetrics, composer, U, this.defaults);
                return unit;
            case 1:
                String str = (String) obj6;
                Callback2 function22 = (Callback2) obj4;
                Thunk function0 = (Thunk) obj5;
                String str2 = (String) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int U2 = DpUtils.adjustChangedFlags(i2 | 1);
                UiHelpersKt.commentInputBar(str, function22, this.flag, function0, str2, (yd5) this.modifier, (kd3) composer2, U2, this.defaults);
                return unit;
            case 2:
                Thunk item = (Thunk) obj5;
                ItemPadding itemPadding = (ItemPadding) obj4;
                LayoutFactory layoutFactory = (LayoutFactory) obj3;
                TwoArgFunction function23 = (TwoArgFunction) obj6;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int U3 = DpUtils.adjustChangedFlags(i2 | 1);
                CoroutineDispatch.contentItem(item, this.modifier, this.flag, itemPadding, layoutFactory, function23, composer3, U3, this.defaults);
                return unit;
            // Reached for any mode other than 0, 1 and 2. Only the mode-3 constructor leads here.
            default:
                String str3 = (String) obj6;
                String str4 = (String) obj5;
                String str5 = (String) obj4;
                FieldOptions fieldOptions = (FieldOptions) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int U4 = DpUtils.adjustChangedFlags(i2 | 1);
                LabeledTexts.labeledField(str3, str4, this.modifier, str5, fieldOptions, this.flag, composer4, U4, this.defaults);
                return unit;
        }
    }
}
