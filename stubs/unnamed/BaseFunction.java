package unnamed;

/** The base of TwoArgFunction: stands for kotlin.jvm.functions.Function2. */
public interface BaseFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
