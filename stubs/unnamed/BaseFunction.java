package unnamed;

/** The base of TwoArgFunction: stands for kotlin.jvm.functions.Function2 (BinaryCallback and TwoArgCallback are its other names). */
public interface BaseFunction extends BinaryCallback, TwoArgCallback {
}
