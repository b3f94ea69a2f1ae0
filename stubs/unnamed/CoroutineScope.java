package unnamed;

/** Stands for kotlinx.coroutines.CoroutineScope: a renamed name of it. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
