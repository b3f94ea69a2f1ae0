package unnamed;

/** Stands for kotlin.jvm.functions.Function0: a renamed name of the Kotlin function type. */
public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
