/*
 * Abstract tree node holding child nodes; subclasses decide acceptance, full matching and how to
 * simplify themselves.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterNode {
    public ArrayList children;

    public abstract boolean accepts(FilterTarget target);

    public abstract boolean matchesFully(FilterTarget target);

    public abstract FilterNode simplify();
}
