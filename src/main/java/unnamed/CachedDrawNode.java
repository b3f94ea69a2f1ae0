/*
 * Caches what an onDraw block produces for a modifier node and replays it on every draw until the
 * cache is invalidated. The first draw after invalidation runs the block while observing its state
 * reads. A change to those reads, to measurement, to density or layout direction, or a reset
 * clears the cached result through invalidateDrawCache and asks for a redraw.
 */
package unnamed;

public final class CachedDrawNode extends ModifierNode implements ObserverNode, DrawCacheParams, DrawNode {
    public Callback2 onDraw;
    public boolean drawn;
    public final DrawCache drawCache;

    public CachedDrawNode(DrawCache drawCache, Callback2 onDraw) {
        this.drawCache = drawCache;
        this.onDraw = onDraw;
        // Links the shared cache back to this node before any draw can use it.
        drawCache.node = this;
    }

    @Override
    public final void onMeasureResultChanged() {
        invalidateDrawCache();
    }

    @Override
    public final void onPlaced() {
    }

    @Override
    public final void onReset() {
        invalidateDrawCache();
    }

    @Override
    public final void onDensityChange() {
        invalidateDrawCache();
    }

    @Override
    public final void onLayoutDirectionChange() {
        invalidateDrawCache();
    }

    @Override
    public final void onObservedReadsChanged() {
        invalidateDrawCache();
    }

    public final void invalidateDrawCache() {
        // With drawn false, the next draw reruns the block instead of replaying.
        this.drawn = false;
        this.drawCache.drawResult = null;
        ModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final DensityHolder getDensity() {
        return ModifierNodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return ComposeHelpers.toSize(ModifierNodeUtils.requireCoordinator(this, 4).size);
    }

    @Override
    public final Context2 getLayoutDirection() {
        return ModifierNodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void draw(ContentDrawTarget drawTarget) {
        if (!this.drawn) {
            // Cleared first so the null check below catches a block that never set a result.
            this.drawCache.drawResult = null;
            UiHelpers.observeReads(this, new NodeTask(4, this, this.drawCache));
            if (this.drawCache.drawResult == null) {
                throw ImageFormatUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            } else {
                this.drawn = true;
            }
        }
        CachedDrawResult result = this.drawCache.drawResult;
        result.getClass();
        ((Callback2) result.block).invoke(drawTarget);
    }
}
