package unnamed;

/**
 * Restart lambdas of the Pro plans sheet's text composables, chosen by kind: 22 SectionHeader,
 * 23 MutedText. Each calls its composable again with the same text.
 */
public final class TextRestartLambda implements hc3 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestartLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags = CharUtils.U(this.changed | 1);
        if (this.kind == 22) {
            PremiumPlanContent.SectionHeader(this.text, (kd3) composer, flags);
        } else {
            PremiumPlanContent.MutedText(this.text, (kd3) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
