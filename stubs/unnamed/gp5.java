package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt list builders under a renamed name. */
public final class gp5 {
    private gp5() {
    }

    /**
     * The icon of the action button in ComposeSwitchLambda2's default case (a ComposableSingletons
     * lambda, merged into this class): which icon is not in the first commit's sources, so it shows
     * as an icon without a description.
     */
    public static final ComposableLambdaImpl h = new ComposableLambdaImpl(0x3f44, (hc3) (composer, changed) -> {
        IconView.show(null, null, null, 0L, (ComposerScope) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    });

    /**
     * kotlinx.coroutines' callUndeliveredElement(onUndeliveredElement, element, context): hands an
     * element that was not delivered to its handler; a failure of the handler goes to the
     * context's exception handler, or is thrown when it has none.
     */
    public static void q(tb3 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable failure) {
            kotlinx.coroutines.CoroutineExceptionHandler handler =
                    (kotlinx.coroutines.CoroutineExceptionHandler) context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (handler == null) {
                throw failure;
            }
            handler.handleException(context, failure);
        }
    }

    /** Long.toDuration(unit): the Duration in its raw Long form (see rh2). */
    public static long b0(long value, kotlin.time.DurationUnit unit) {
        return rh2.toDuration(value, unit);
    }

    /** SupervisorJob() (kotlinx.coroutines, merged into this class). */
    public static kotlinx.coroutines.CompletableJob i() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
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
    public static fp4 x() {
        return new fp4();
    }

    /** build(builder): seals a list made by x() and returns it. */
    public static <E> List<E> p(List<E> builder) {
        return builder instanceof fp4 ? (List<E>) java.util.Collections.unmodifiableList(new java.util.ArrayList<>(builder)) : CollectionsKt.build(builder);
    }

    /** build(builder) of a builder made by x(): the same list, now read only by its callers. */
    public static fp4 p(fp4 builder) {
        return builder;
    }

    /** CardDefaults.cardColors(containerColor). */
    public static gt0 s(long containerColor, ComposerScope composer) {
        return new gt0(containerColor);
    }

    /** CardDefaults.cardElevation() (merged into this class; mask bits are the defaults taken): no shadow is drawn here. */
    public static Object B(int mask) {
        return new ModifierElement("cardElevation", mask);
    }

    /** ktor-io's FileChannel.writeTo(scope, endInclusive): copies the file's bytes from its position to the writer. */
    public static void g0(java.nio.channels.FileChannel channel, fa9 scope, long endInclusive) throws java.io.IOException {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(8192);
        while (channel.read(buffer) > 0) {
            buffer.flip();
            scope.write(java.util.Arrays.copyOf(buffer.array(), buffer.limit()), buffer.limit());
            buffer.clear();
        }
    }
}
