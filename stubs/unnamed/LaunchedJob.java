package unnamed;

/** Java's view of a launched job (kotlinx.coroutines.Job, WebEngineNames' typealias LaunchedJob): cancelled with a cause. */
public interface LaunchedJob extends Cancellable {
}
