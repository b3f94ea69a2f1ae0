/*
 * Orders tasks by a mutable timestamp that starts one above Long.MIN_VALUE; each task carries a
 * list of children.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedTask
implements Comparable {
    public long timestamp = Long.MIN_VALUE + 1L;
    public final ArrayList children = new ArrayList();

    @Override
    public int compareTo(Object object) {
        object = (TimedTask)object;
        return Long.compare(this.timestamp, ((TimedTask)object).timestamp);
    }
}
