package unnamed;

/**
 * The next-value step of a generated sequence, chosen by kind. 12: a throwable's cause, so the
 * sequence walks a throwable's cause chain (the plans sheet looks for an expired session in it).
 */
public final class SequenceStepLambda implements tb3 {
    public final int kind;

    public SequenceStepLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((Throwable) value).getCause();
    }
}
