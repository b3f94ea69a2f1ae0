/*
 * Rebuilds PremiumPlanContent.PlanSubtitle with the title, subtitle and highlight flag it was made
 * with, so the composer can run that call again unchanged.
 */
package unnamed;

/** The restart lambda of PremiumPlanContent.PlanSubtitle (kind 3): calls it again with the same values. */
public final class PlanRestartLambda implements hc3 {
    public final int changed;
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;

    public PlanRestartLambda(int changed, int kind, String title, String subtitle, boolean highlighted) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the composer argument is read here; the saved changed value goes in with bit 0 set,
        // through CharUtils.U.
        PremiumPlanContent.PlanSubtitle(this.title, this.subtitle, this.highlighted, (kd3) composer, CharUtils.U(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
