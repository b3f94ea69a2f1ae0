package unnamed;

/** Stand-in for kotlinx.coroutines' Job as Java code names it (LaunchedJob): cancelled with a cause. */
public interface LaunchedJob extends Cancellable {
}
