/*
 * Holds the arguments for one of two composable calls and makes that call when invoked with a
 * composer. The constructor that was used fixes tag and decides which call runs. Each Object field
 * is reused with a different type for each tag, so the casts in invoke must match the constructor
 * that filled them.
 */
package unnamed;

import com.calbetor.animapp.model.link.LinkWithDetail;

public final class DialogLambda implements TwoArgFunction {
    /**
     * 0 comes from the second constructor and routes to DetailPanel; 1 comes from the first and
     * routes to LinkSelectionSheet.
     */
    public final int tag;
    public final Object context;
    public final boolean isEnabled;
    public final Object link;
    public final boolean isCompact;
    public final Object title;
    public final Thunk onDismiss;
    public final Object state;
    public final Object onClick;

    /**
     * Sets tag to 1; the trailing int is ignored.
     */
    public DialogLambda(FilterState context, boolean isEnabled, LinkWithDetail link, boolean isCompact, String title, Thunk onDismiss, Callback2 state, Thunk onClick, int unused) {
        this.tag = 1;
        this.context = context;
        this.isEnabled = isEnabled;
        this.link = link;
        this.isCompact = isCompact;
        this.title = title;
        this.onDismiss = onDismiss;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result = UnitValue.INSTANCE;
        switch (tag) {
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // The second argument is only cast-checked on the line above, so a null or
                // non-Integer throws; the changed mask is built from a fixed constant rather than
                // from that argument.
                int changedMask = CharUtils.changedFlags(385);
                DetailComponents.DetailPanel(
                        isEnabled,
                        onDismiss,
                        (ComposableLambda2) context,
                        (UiModifier) link,
                        isCompact,
                        (LayoutFactory) title,
                        (VisualConfig) state,
                        (InteractionConfig) onClick,
                        composer,
                        changedMask
                );
                return result;
            }
            // Covers tag 1 and any other value.
            default: {
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                int changedMask = CharUtils.changedFlags(9);
                PlayerUiComponents.LinkSelectionSheet(
                        (FilterState) context,
                        isEnabled,
                        (LinkWithDetail) link,
                        isCompact,
                        (String) title,
                        onDismiss,
                        (Callback2) state,
                        (Thunk) onClick,
                        composer,
                        changedMask
                );
                return result;
            }
        }
    }

    /**
     * Sets tag to 0 and fills the shared fields in a different order from the first constructor,
     * to match the DetailPanel argument types.
     */
    public DialogLambda(boolean isEnabled, Thunk onDismiss, ComposableLambda2 context, UiModifier link, boolean isCompact, LayoutFactory title, VisualConfig state, InteractionConfig onClick, int unused) {
        this.tag = 0;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.context = context;
        this.link = link;
        this.isCompact = isCompact;
        this.title = title;
        this.state = state;
        this.onClick = onClick;
    }
}
