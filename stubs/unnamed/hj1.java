package unnamed;

/**
 * Stands for kotlin.coroutines.intrinsics.CoroutineSingletons, which Kotlin code can't name: the
 * marker of a suspend call that has not decided yet (COROUTINE_SUSPENDED has a public name).
 */
public final class hj1 {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons UNDECIDED = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;

    private hj1() {
    }
}
