package unnamed;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker (the marker argument of a constructor with default arguments) under a renamed name. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
