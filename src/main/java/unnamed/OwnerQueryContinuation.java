/*
 * Resumption state for AnimeApiService.postBaseString: on resume it saves the result, sets the
 * sign bit of label, and calls postBaseString again with itself as the continuation.
 */
package unnamed;

public final class OwnerQueryContinuation extends Continuation4 {
    public int label;
    public Object result;
    public final AnimeApiService this$0;

    public OwnerQueryContinuation(AnimeApiService animeApiService, Continuation4 continuation4) {
        super(continuation4);
        this.this$0 = animeApiService;
    }

    @Override // unnamed.Continuation4
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postBaseString(null, this);
    }
}
