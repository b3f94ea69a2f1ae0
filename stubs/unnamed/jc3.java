package unnamed;

/** Stands for kotlin.jvm.functions.Function3; it joins all the renamed names of that type, so that one object serves each. */
public interface jc3 extends Function3Base, ComposeLambda3, ThreeArgCallback, ThreeArgFunction {
}
