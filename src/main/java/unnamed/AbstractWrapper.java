/*
 * Abstract base that implements Component with an empty public constructor.
 */
package unnamed;

public abstract class AbstractWrapper implements Component {
    public AbstractWrapper() {
    }
}
