/*
 * Static forwarders to Kotlin's CollectionsKt functions; each hands its arguments straight to the
 * library call, so results and exceptions (such as first() on an empty list) are the library's
 * own.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections.CollectionsKt helpers under a renamed name. */
public final class u11 {
    private u11() {
    }

    /** first(). */
    public static <T> T z0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(). */
    public static <T> T B0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index). */
    public static <T> T C0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString(separator, prefix, postfix, transform); mask holds Kotlin default-argument bits
     * (1 = separator, 2 = prefix, 4 = postfix, 32 = transform), limit and truncated stay default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String F0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last(). */
    public static <T> T H0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** sorted(). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List R0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** toIntArray(). */
    public static int[] W0(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    /** toList(). */
    public static <T> List<T> X0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
