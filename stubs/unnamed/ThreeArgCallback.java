package unnamed;

/** Stands for kotlin.jvm.functions.Function3: a renamed name of the Kotlin function type. */
public interface ThreeArgCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
