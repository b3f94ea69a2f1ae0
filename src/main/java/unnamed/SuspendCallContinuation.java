/*
 * Resumes WebViewFetcher.loadUrl. It stores the result and flags the label, then calls loadUrl
 * again with itself so loadUrl can read both.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation4 {
    public Object result;
    public int label;
    public final WebViewFetcher fetcher;

    public SuspendCallContinuation(WebViewFetcher fetcher, Continuation4 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering loadUrl
        this.label |= 0x80000000;
        return this.fetcher.loadUrl(this);
    }
}
