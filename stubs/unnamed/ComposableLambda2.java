package unnamed;

/** Stands for kotlin.jvm.functions.Function2 (a composable content lambda): a renamed name of the Kotlin function type. */
public interface ComposableLambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
