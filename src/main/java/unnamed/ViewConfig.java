/*
 * Value holder whose mode is always t87.Inherit and whose only constructor sets visible and
 * enabled to true, so every instance compares equal to every other one.
 */
package unnamed;

public final class ViewConfig {
    public final t87 mode = t87.Inherit;
    public final boolean visible;
    public final boolean enabled;

    public ViewConfig() {
        this.visible = true;
        this.enabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ViewConfig)) {
                return false;
            }
            ViewConfig viewConfig = (ViewConfig) obj;
            if (this.mode != viewConfig.mode || this.enabled != viewConfig.enabled || this.visible != viewConfig.visible) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal instances hash alike.
        return Boolean.hashCode(this.enabled) + HashCodeUtil.combine(this.mode.hashCode() * 31, 29791, this.visible);
    }
}
