/*
 * Continuation for a suspending repository load. When resumed, it stores the result, sets the sign
 * bit of label, and calls load again, passing itself. A suspended marker is passed straight
 * through; any other value is returned wrapped in an ErrorCheck.
 */
package unnamed;

import java.io.Serializable;

public final class ResultContinuation2 extends Continuation4 {
    public int label;
    public final AnimeRepository flow;
    public Object result;

    public ResultContinuation2(AnimeRepository repository, Continuation4 completion) {
        super(completion);
        this.flow = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.flow.load(0, this);
        if (serializable == CoroutineState.COROUTINE_SUSPENDED) {
            return serializable;
        }
        ErrorCheck errorCheck = new ErrorCheck(serializable);
        return errorCheck;
    }
}
