package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt list builders under a renamed name. */
public final class gp5 {
    private gp5() {
    }

    /** listOf(element). */
    public static <T> List<T> M(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(*elements). */
    public static <T> List<T> N(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** createListBuilder(): the list that buildList fills. */
    public static <E> List<E> x() {
        return CollectionsKt.createListBuilder();
    }

    /** build(builder): seals a list made by x() and returns it. */
    public static <E> List<E> p(List<E> builder) {
        return CollectionsKt.build(builder);
    }
}
