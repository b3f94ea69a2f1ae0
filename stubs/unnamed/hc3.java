package unnamed;

/** Stands for kotlin.jvm.functions.Function2; it joins all the renamed names of that type, so that one object serves each. */
public interface hc3 extends Function2Base, BinaryFunction, TwoArgCallback, Function2Hc, kc3, TwoArgFunction, BinaryCallback {
}
