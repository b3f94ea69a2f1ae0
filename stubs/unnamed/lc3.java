package unnamed;

/** Stands for kotlin.jvm.functions.Function4; it joins all the renamed names of that type, so that one object serves each. */
public interface lc3 extends Callback4 {
}
