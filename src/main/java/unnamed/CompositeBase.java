/*
 * An abstract base that calls the ul4 constructor with two nulls and adds nothing else.
 */
package unnamed;

public abstract class CompositeBase extends ul4 implements r11 {
    protected CompositeBase() {
        super(null, null);
    }
}
