/*
 * A serializable pair of optional block and allow matcher sets. The constructor's seen0 bitmask
 * records which fields were present. Equality, hashing and toString treat an absent (null) field
 * as a plain value.
 */
package unnamed;

@SerialModel
public final class UrlFilterMatcher {
    public static final SpliceInsertCompanion Companion = new SpliceInsertCompanion();
    public final UrlMatchers blockUrlMatchers;
    public final UrlMatchers allowUrlMatchers;

    /**
     * Bit 0 of seen0 marks blockUrlMatchers as present and bit 1 marks allowUrlMatchers. Example:
     * seen0=2 sets block to null and keeps allow. seen0=3 keeps both, and seen0=0 leaves both null
     * whatever arguments are passed.
     */
    public UrlFilterMatcher(int seen0, UrlMatchers blockUrlMatchers, UrlMatchers allowUrlMatchers) {
        if ((seen0 & 1) == 0) {
            this.blockUrlMatchers = null;
        } else {
            this.blockUrlMatchers = blockUrlMatchers;
        }
        if ((seen0 & 2) == 0) {
            this.allowUrlMatchers = null;
        } else {
            this.allowUrlMatchers = allowUrlMatchers;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UrlFilterMatcher)) return false;
        UrlFilterMatcher urlFilterMatcher = (UrlFilterMatcher) obj;

        // Two null matcher sets count as equal, so two instances built with seen0=0 are equal.
        if (!MediaUtils.objectsEqualNullSafe(this.blockUrlMatchers, urlFilterMatcher.blockUrlMatchers))
            return false;
        if (!MediaUtils.objectsEqualNullSafe(this.allowUrlMatchers, urlFilterMatcher.allowUrlMatchers))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        UrlMatchers block = this.blockUrlMatchers;
        // A null field adds 0. With both null the hash is 0; with only allow set it equals
        // allow.hashCode().
        int result = (block == null ? 0 : block.hashCode()) * 31;
        UrlMatchers allow = this.allowUrlMatchers;
        return result + (allow == null ? 0 : allow.hashCode());
    }

    @Override
    public String toString() {
        // A null field prints as "null", for example UrlFilterMatcher(blockUrlMatchers=null,
        // allowUrlMatchers=null).
        StringBuilder sb = new StringBuilder("UrlFilterMatcher(blockUrlMatchers=");
        sb.append(this.blockUrlMatchers);
        sb.append(", allowUrlMatchers=");
        sb.append(this.allowUrlMatchers);
        sb.append(")");
        return sb.toString();
    }
}
