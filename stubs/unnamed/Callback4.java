package unnamed;

/** Stands for kotlin.jvm.functions.Function4: a renamed name of the Kotlin function type. */
public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
