/*
 * Recomposes PremiumPlanContent.UpgradeLoadingContent with the composer it is handed, reusing the
 * change flags stored at construction.
 */
package unnamed;

/** The restart lambda of PremiumPlanContent.UpgradeLoadingContent (kind 2): calls it again. */
public final class LoadingRestartLambda implements hc3 {
    public final int changed;
    public final int kind;

    public LoadingRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored flags get their low bit set before CharUtils.U converts them, so a stored 4
        // is passed on as 5.
        PremiumPlanContent.UpgradeLoadingContent(CharUtils.U(this.changed | 1), (kd3) composer);
        return kotlin.Unit.INSTANCE;
    }
}
