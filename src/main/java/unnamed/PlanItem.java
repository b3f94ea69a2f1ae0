package unnamed;

/** A row of the Pro plans sheet's feature list (see PremiumFeature). */
public abstract class PlanItem {
}
