/*
 * Restart action that keeps fifteen arguments, including three int flag masks, and calls
 * GridLayouts.renderGrid again with them and the composer it receives. Each call passes the same
 * stored values, so the grid is drawn again with the settings it was first given.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenRenderAction implements TwoArgFunction {

    public final Modifier scope;
    public final VideoRepository sourceState;
    public final ShapeMetrics dataSource;
    public final boolean enabled;
    public final Animatable navigator;
    public final boolean active;
    public final ArrangementSpec bridge;
    public final AlignSpec host;
    public final ScrollBehavior cache;
    public final HorizontalAlignment scheduler;
    public final GridSpanProvider policy;
    public final Callback2 action;
    /**
     * Flag masks passed to renderGrid; the first two go through CharUtils.toFlags, and extraFlags
     * is passed as it is.
     */
    public final int widthFlags;
    public final int heightFlags;
    public final int extraFlags;

    public ScreenRenderAction(Modifier scope, VideoRepository sourceState, ShapeMetrics dataSource, boolean enabled, Animatable navigator, boolean active, ArrangementSpec bridge, AlignSpec host, ScrollBehavior cache, HorizontalAlignment scheduler, GridSpanProvider policy, Callback2 action, int widthFlags, int heightFlags, int extraFlags) {
        this.scope = scope;
        this.sourceState = sourceState;
        this.dataSource = dataSource;
        this.enabled = enabled;
        this.navigator = navigator;
        this.active = active;
        this.bridge = bridge;
        this.host = host;
        this.cache = cache;
        this.scheduler = scheduler;
        this.policy = policy;
        this.action = action;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
        this.extraFlags = extraFlags;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // widthFlags | 1 sets the lowest bit before conversion: 6 becomes 7.
        GridLayouts.renderGrid(this.scope, this.sourceState, this.dataSource, this.enabled, this.navigator, this.active, this.bridge, this.host, this.cache, this.scheduler, this.policy, this.action, currentComposer, CharUtils.toFlags(this.widthFlags | 1), CharUtils.toFlags(this.heightFlags), this.extraFlags);
        return Unit.INSTANCE;
    }
}
