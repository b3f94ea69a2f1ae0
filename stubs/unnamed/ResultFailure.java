package unnamed;

/** Stands for kotlin.Result.Failure under a renamed name. */
public class ResultFailure extends ry6 {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
