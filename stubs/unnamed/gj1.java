package unnamed;

/** Stands for kotlinx.coroutines.CoroutineScope: a renamed name of it. */
public interface gj1 extends kotlinx.coroutines.CoroutineScope {
}
