/*
 * Wraps one PrivacyContext and pairs it with a product id origin that is always EVENT_OVERRIDE.
 * equals, hashCode and toString all use the context together with that constant.
 */
package unnamed;

public final class ComplianceData extends ComplianceInfo {
  public final PrivacyContext privacyContext;

  public ComplianceData(PrivacyContext privacyContext) {
    this.privacyContext = privacyContext;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ComplianceData) {
      ComplianceData that = (ComplianceData) o;
      // Every instance has the same origin constant, so two objects are equal exactly when their
      // privacy contexts are equal.
      return this.privacyContext.equals(that.privacyContext)
          && ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.privacyContext.hashCode();
    h$ *= 1000003;
    h$ ^= ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "ComplianceData{"
        + "privacyContext=" + privacyContext + ", "
        + "productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE
        + "}";
  }

}
