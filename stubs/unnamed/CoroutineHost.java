package unnamed;

/** Stands for kotlinx.coroutines.CoroutineScope: a renamed name of it. */
public interface CoroutineHost extends kotlinx.coroutines.CoroutineScope {
}
