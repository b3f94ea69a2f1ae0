/*
 * Coroutine that, when run as a timer task, fails itself with a TimeoutCancellationException
 * naming the timeout and, if one is set, the coroutine's name.
 */
package unnamed;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends CoroutineBase implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long j, ContinuationImpl continuation) {
        super(continuation, continuation.getContext());
        this.timeoutMillis = j;
    }

    @Override
    public final String nameString() {
        // Appends the timeout to the base name, giving for example the base name followed by
        // "(timeMillis=500)".
        return ImageFormatUtils.appendLong(new StringBuilder().append(super.nameString()).append("(timeMillis="), this.timeoutMillis, ')');
    }

    @Override
    public final void run() {
        Predicate context = this.context;
        UiHelpers.getContinuationDispatcher(context);
        CoroutineName coroutineName = (CoroutineName) context.get(CoroutineName.Key);
        String str2 = coroutineName != null ? coroutineName.name : null;
        String strConcatMessage = HashCodeUtil.concatMessage(this.timeoutMillis, "Timed out waiting for ", " ms");
        // With a name present, the message's first letter is lower-cased so it reads on from the
        // prefix. For example, a coroutine named load with 500 ms gives: Coroutine "load" timed
        // out waiting for 500 ms.
        if (str2 != null) {
            StringBuilder sbBuildPrefix = ImageFormatUtils.buildPrefix("Coroutine \"", str2, "\" ");
            if (strConcatMessage.length() > 0) {
                strConcatMessage = Character.toLowerCase(strConcatMessage.charAt(0)) + strConcatMessage.substring(1);
            }
            strConcatMessage = sbBuildPrefix.append(strConcatMessage).toString();
        }
        // Ends this coroutine with the timeout exception, which also carries this coroutine.
        completeExceptionally(new TimeoutCancellationException(strConcatMessage, this));
    }
}
