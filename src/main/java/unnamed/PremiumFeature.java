package unnamed;

/** One feature of Pro, as the plans sheet lists it: its icon, title and description. */
public final class PremiumFeature extends PlanItem {
    public final Object icon;
    public final String title;
    public final String description;

    public PremiumFeature(Object icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
