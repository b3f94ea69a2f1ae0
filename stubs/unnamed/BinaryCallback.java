package unnamed;

/** Stands for kotlin.jvm.functions.Function2: a renamed name of the Kotlin function type. */
public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
