package unnamed;

/** Stands for kotlin.jvm.functions.Function1: a renamed name of the Kotlin function type. */
public interface OneArgCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
