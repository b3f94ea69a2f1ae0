package unnamed;

/** Stands for kotlin.jvm.internal.markers.KMutableMap: a renamed name of Kotlin's mutable-map marker. */
public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
