package unnamed;

/** Stands for kotlin.Function: a renamed name of the Kotlin function marker. */
public interface FunctionMarker extends kotlin.Function<Object> {
}
