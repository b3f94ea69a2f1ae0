/*
 * Value object for a download job spec in which only the required network type varies. The job id
 * 34001, the byte estimates -1 and 0, and both the persisted and user-initiated flags are fixed.
 */
package unnamed;

public final class DownloadUserInitiatedJobSpec {
    public final int requiredNetworkType;

    public DownloadUserInitiatedJobSpec(int i) {
        this.requiredNetworkType = i;
    }

    @Override
    public final boolean equals(Object other) {
        // Only requiredNetworkType is compared, which agrees with hashCode because every other
        // field is a constant.
        if (this == other) {
            return true;
        }
        if (other instanceof DownloadUserInitiatedJobSpec) {
            DownloadUserInitiatedJobSpec downloadUserInitiatedJobSpec = (DownloadUserInitiatedJobSpec) other;
            if (this.requiredNetworkType == downloadUserInitiatedJobSpec.requiredNetworkType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fixed values with multiplier 31 in the order toString lists them: job id,
        // network type, -1, 0, persisted, then user-initiated.
        int jobIdHash = Integer.hashCode(34001) * 31;
        int hash = HashCodeUtil.hashBoolean(HashCodeUtil.hashLong(HashCodeUtil.hashLong(RuleNameBuilder.hashInt(this.requiredNetworkType, jobIdHash, 31), 31, -1L), 31, 0L), 31, true);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return HashCodeUtil.formatSpec(this.requiredNetworkType, "DownloadUserInitiatedJobSpec(jobId=34001, requiredNetworkType=",
                ", estimatedDownloadBytes=-1, estimatedUploadBytes=0, persisted=true, userInitiated=true)");
    }
}
