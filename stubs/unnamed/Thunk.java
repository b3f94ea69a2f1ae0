package unnamed;

/** Stands for kotlin.jvm.functions.Function0; it joins all the renamed names of that type, so that one object serves each. */
public interface Thunk extends rb3, Callback3, NoArgFunction, NoArgCallback, Callback0 {
}
