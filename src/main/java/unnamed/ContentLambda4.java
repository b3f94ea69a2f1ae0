/*
 * Holds fifteen values captured at construction and, when invoked with a composer, passes them all
 * unchanged to RelatedCarouselSection.render. The same render call can therefore be replayed later
 * with identical inputs.
 */
package unnamed;

import kotlin.Unit;

/**
 * The field names do not line up with the order of render's parameters by meaning, so any
 * reordering must keep the constructor order and the render argument order in step.
 */
public final class ContentLambda4 implements TwoArgFunction {
    public final ConfigSource bundle;
    public final CoroutineScope layoutInfo;
    public final Thunk onClick;
    public final Callback2 content;
    public final Modifier scope;
    public final SheetStateHolder shape;
    public final float elevation;
    public final boolean enabled;
    public final LayoutFactory colors;
    public final long minWidth;
    public final long minHeight;
    public final float radius;
    public final TwoArgFunction leading;
    public final TwoArgFunction trailing;
    public final ComposableLambda2 contentPadding;

    /**
     * The trailing flags argument is accepted but not stored; only the fifteen values above reach
     * render.
     */
    public ContentLambda4(ConfigSource bundle, CoroutineScope layoutInfo, Thunk onClick, Callback2 content, Modifier scope, SheetStateHolder shape, float elevation, boolean enabled, LayoutFactory colors, long minWidth, long minHeight, float radius, TwoArgFunction leading, TwoArgFunction trailing, ComposableLambda2 contentPadding, int flags) {
        this.bundle = bundle;
        this.layoutInfo = layoutInfo;
        this.onClick = onClick;
        this.content = content;
        this.scope = scope;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.radius = radius;
        this.leading = leading;
        this.trailing = trailing;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer)composerArg;
        // The change flags handed to render are computed from the fixed argument 71 on every call,
        // not from the caller's changedArg.
        int changed = CharUtils.updateFlags(71);
        RelatedCarouselSection.render(this.bundle, this.layoutInfo, this.onClick, this.content, this.scope, this.shape, this.elevation, this.enabled, this.colors, this.minWidth, this.minHeight, this.radius, this.leading, this.trailing, this.contentPadding, composer, changed);
        // Returns Unit because the render call yields nothing the caller needs.
        return Unit.INSTANCE;
    }
}
