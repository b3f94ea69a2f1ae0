/*
 * Resumption state for AnimeApiService.fetchSeasons: on resume it saves the result, sets the sign
 * bit of label, and calls fetchSeasons again with itself as the continuation.
 */
package unnamed;

public final class OwnerInvokeContinuation extends Continuation4 {
    public int label;
    public Object result;
    public final AnimeApiService this$0;

    public OwnerInvokeContinuation(AnimeApiService animeApiService, Continuation4 continuation4) {
        super(continuation4);
        this.this$0 = animeApiService;
    }

    @Override // unnamed.Continuation4
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSeasons(0, null, this);
    }
}
