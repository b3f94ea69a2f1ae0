package unnamed;

/** Stands for kotlin.jvm.functions.Function1; it joins all the renamed names of that type, so that one object serves each. */
public interface Callback2 extends tb3, MessageCallback, Callback1, OneArgCallback, OneArgFunction, SingleArgCallback, UnaryCallback, UnaryFunction, Invokable {
}
