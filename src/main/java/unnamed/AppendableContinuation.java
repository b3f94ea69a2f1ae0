/*
 * Holds the locals of a suspended readLineFrom call between resumptions; invokeSuspend stores the
 * delivered value and calls readLineFrom again with this frame.
 */
package unnamed;

public final class AppendableContinuation extends Continuation4 {
    public long limit;
    public long count;
    public long start;
    public long end;
    public long position;
    public Appendable out;
    public SourceChannel source;
    public DecoderState decoder;
    public ReadState state;
    public boolean lenient;
    public boolean done;
    public Object result;
    public int label;

    public AppendableContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.readLineFrom(null, null, 0L, false, false, this);
    }
}
