/*
 * A member reference for a two-argument function; invoke hands off to callReflected on the
 * reflected target and never returns a value.
 */
package unnamed;

public final class ReflectedMemberReference extends ReflectedMemberBase implements ReflectionProvider, TwoArgFunction {

    @Override
    public ReflectionTarget computeReflected() {
        bt6.a.getClass();
        return this;
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        callReflected();
        // If callReflected returns, throw null raises a NullPointerException.
        throw null;
    }

    public void callReflected() {
            ((ReflectedMemberReference)getReflected()).callReflected();
    }

    public ReflectedMemberReference(Object receiver, Class owner, String name, String type, int flags) {
        super(receiver, owner, name, type, flags);
    }
}
