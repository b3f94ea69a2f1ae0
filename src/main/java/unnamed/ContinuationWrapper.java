/*
 * Holds the suspended state of an AnimeRepository.updateWatchStatus call; invokeSuspend stores the
 * resumed value and calls that method again, passing itself.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation4 {
    public int label;
    public final AnimeRepository outer;
    public Object result;

    public ContinuationWrapper(AnimeRepository animeRepository, Continuation4 continuation) {
        super(continuation);
        this.outer = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, which leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateWatchStatus(0, 0, this);
    }
}
