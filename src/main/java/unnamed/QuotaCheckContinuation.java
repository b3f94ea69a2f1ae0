package unnamed;

/**
 * The frame of DownloadQuotaChecker.checkDownloadQuota while its count query runs: the result the
 * query resumes it with, the resume label (its sign bit set while resuming), and the requested
 * count and free limit kept across the suspension.
 */
public final class QuotaCheckContinuation extends ContinuationImpl {
    public final DownloadQuotaChecker checker;
    public Object result;
    public int label;
    public int requested;
    public int limit;

    public QuotaCheckContinuation(DownloadQuotaChecker checker, ContinuationFrame completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkDownloadQuota(0, this);
    }
}
