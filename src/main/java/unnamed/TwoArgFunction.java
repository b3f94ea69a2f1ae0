/*
 * Function contract with a single invoke method that takes two Object arguments.
 */
package unnamed;

public abstract interface TwoArgFunction extends BaseFunction {
    public abstract Object invoke(Object first, Object second);
}
