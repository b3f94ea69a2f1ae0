package unnamed;

/** Stands for kotlinx.coroutines.CoroutineScope: a renamed name of it. */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
