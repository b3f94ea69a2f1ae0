package unnamed;

/**
 * Stands for kotlin.jvm.functions.Function4; it joins all the renamed names of that type, so that
 * one object serves each. Its implementations write the body as c, which invoke runs.
 */
public interface lc3 extends Callback4 {
    Object c(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return c(a, b, c, d);
    }
}
