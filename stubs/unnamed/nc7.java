package unnamed;

/** Stands for kotlin.sequences.Sequence: a renamed name of the Kotlin sequence type. */
public interface nc7 extends kotlin.sequences.Sequence<Object> {
}
