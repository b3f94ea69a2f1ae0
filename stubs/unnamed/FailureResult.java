package unnamed;

/** Stands for kotlin.Result.Failure under a renamed name. */
public class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
