package unnamed;

/** Stands for kotlin.Result.Failure: the failure that a Result value holds in place of a value. */
public class ry6 implements java.io.Serializable {
    public final Throwable exception;

    public ry6(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ry6 && java.util.Objects.equals(exception, ((ry6) other).exception);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
