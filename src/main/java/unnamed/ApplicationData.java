/*
 * Immutable value of six application strings that are compared field by field. equals and hashCode
 * use the same six fields, so instances built from equal strings match as keys in hash maps and
 * sets. identifier and version must be non-null, while the other four may be null. toString writes
 * the fields in declaration order and always prints an organization entry as null between
 * displayVersion and installationUuid.
 */
package unnamed;

public final class ApplicationData extends mk1 {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * Stores each argument as given, with no null checks. A null identifier or version is accepted
     * here, but equals and hashCode then throw NullPointerException.
     */
    public ApplicationData(String string2, String string3, String string4, String string5, String string6, String string7) {
        this.identifier = string2;
        this.version = string3;
        this.displayVersion = string4;
        this.installationUuid = string5;
        this.developmentPlatform = string6;
        this.developmentPlatformVersion = string7;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true without comparing any fields.
        if (object == this) {
            return true;
        }
        if (object instanceof mk1) {
            ApplicationData other = (ApplicationData)(mk1)object;
            if (this.identifier.equals(other.identifier) && this.version.equals(other.version)) {
                String string3 = this.displayVersion;
                // Each nullable field matches when both sides are null or when equals agrees. The
                // first mismatch falls through to the final false.
                if (string3 == null ? other.displayVersion == null : string3.equals(other.displayVersion)) {
                    String string4 = this.installationUuid;
                    if (string4 == null ? other.installationUuid == null : string4.equals(other.installationUuid)) {
                        String string5 = this.developmentPlatform;
                        if (string5 == null ? other.developmentPlatform == null : string5.equals(other.developmentPlatform)) {
                            String string6 = this.developmentPlatformVersion;
                            if (string6 == null ? other.developmentPlatformVersion == null : string6.equals(other.developmentPlatformVersion)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the hash starts as 1000003 xored with the identifier's hash. From
        // then on, each step multiplies by 1000003 and xors in the next field. A null field adds
        // 0, so with all four optional fields null only identifier and version shape the result.
        int n2 = ((this.identifier.hashCode() ^ 0xF4243) * 1000003 ^ this.version.hashCode()) * 1000003;
        String string2 = this.displayVersion;
        // organization is always null and adds 0, so the multiplier is 1000003 squared
        n2 = (n2 ^ (string2 == null ? 0 : string2.hashCode())) * -721379959;
        string2 = this.installationUuid;
        n2 = (n2 ^ (string2 == null ? 0 : string2.hashCode())) * 1000003;
        string2 = this.developmentPlatform;
        n2 = (n2 ^ (string2 == null ? 0 : string2.hashCode())) * 1000003;
        string2 = this.developmentPlatformVersion;
        // The last field is xored in without a following multiply.
        return n2 ^ (string2 != null ? string2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Application{identifier=");
        stringBuilder.append(this.identifier);
        stringBuilder.append(", version=");
        stringBuilder.append(this.version);
        stringBuilder.append(", displayVersion=");
        stringBuilder.append(this.displayVersion);
        stringBuilder.append(", organization=null, installationUuid=");
        stringBuilder.append(this.installationUuid);
        stringBuilder.append(", developmentPlatform=");
        stringBuilder.append(this.developmentPlatform);
        stringBuilder.append(", developmentPlatformVersion=");
        // RuleNameBuilder.n receives the last field, the closing brace and the builder, and its
        // result is returned as the string.
        return RuleNameBuilder.n(this.developmentPlatformVersion, "}", stringBuilder);
    }
}
