/*
 * Continuation state for EpisodePagingSource.load. It keeps the resumed value and a saved list. On
 * resume it sets the sign bit of stateBits and calls load again with a null key and itself.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends Continuation4 {

    public Object result;

    public List items;
    public int state;
    public int stateBits;


    public final EpisodePagingSource owner;


    public ListContinuation(EpisodePagingSource episodePagingSource, Continuation4 continuation) {
        super(continuation);
        this.owner = episodePagingSource;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
