/*
 * Holds the library's own three marker constants, so identity checks against them match.
 */
package unnamed;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons: the markers of a suspend call. */
public final class CoroutineSingletons {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons UNDECIDED = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons RESUMED = kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;

    private CoroutineSingletons() {
    }
}
