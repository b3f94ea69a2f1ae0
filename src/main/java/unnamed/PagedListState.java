package unnamed;

import java.util.List;

/**
 * A paged list's state as its footer reads it: the items loaded so far, whether the last page is
 * reached, and the error of the last load (null when it went through).
 */
public final class PagedListState {
    public final List items;
    public final boolean endReached;
    public final String errorMessage;

    public PagedListState(List items, boolean endReached, String errorMessage) {
        this.items = items;
        this.endReached = endReached;
        this.errorMessage = errorMessage;
    }
}
