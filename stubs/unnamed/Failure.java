package unnamed;

/** Stands for kotlin.Result.Failure under the renamed name Failure (see ry6). */
public class Failure extends FailureResult {
    public Failure(Throwable exception) {
        super(exception);
    }
}
