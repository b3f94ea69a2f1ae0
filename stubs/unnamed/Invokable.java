package unnamed;

/** Stands for kotlin.jvm.functions.Function1: a renamed name of the Kotlin function type. */
public interface Invokable extends kotlin.jvm.functions.Function1<Object, Object> {
}
