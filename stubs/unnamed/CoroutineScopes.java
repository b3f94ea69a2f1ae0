package unnamed;

/** The bottom type of the renamed names of kotlinx.coroutines.CoroutineScope: a scope made here is each of them. */
public interface CoroutineScopes extends gj1, LaunchScope, CoroutineHost, CoroutineScope {
    /** scope as a CoroutineScopes: the same scope when it is one, else a view of its context. */
    static CoroutineScopes of(kotlinx.coroutines.CoroutineScope scope) {
        return scope instanceof CoroutineScopes ? (CoroutineScopes) scope : scope::getCoroutineContext;
    }
}
