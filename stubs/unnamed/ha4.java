package unnamed;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker: a renamed name of Kotlin's read-only collection marker. */
public interface ha4 extends kotlin.jvm.internal.markers.KMappedMarker {
}
