/*
 * Reads the head of a locked deque of pending strings and parses it into a two-part entry without
 * removing it. The constructor keeps only the scheduler and leaves tokenQueue null, so tokenQueue
 * must be set before peekToken is called, or that call throws NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class PendingTokenStore {

    public static WeakReference instanceRef;
    public DownloadQueue tokenQueue;
    public final ScheduledThreadPoolExecutor scheduler;

    public PendingTokenStore(SharedPreferences preferences, ScheduledThreadPoolExecutor scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * The method locks this store, and the block inside also locks the deque, so peeks match other
     * code that locks the same deque.
     */
    public final synchronized PendingEntry peekToken() {
        DownloadQueue queue = this.tokenQueue;
        String head;
        synchronized ((ArrayDeque) queue.pending) {
            // peek returns null on an empty deque, which isEmpty treats as empty, so the result is
            // null.
            head = (String) ((ArrayDeque) queue.pending).peek();
        }

        Pattern pattern = PendingEntry.NAME_PATTERN;
        boolean empty = TextUtils.isEmpty(head);
        PendingEntry entry = null;
        if (!empty) {
            // Entries are stored as two parts joined by '!'.
            String[] parts = head.split("!", -1);
            // Limit -1 keeps trailing empty parts: "a!" gives an entry with an empty second part,
            // while "a!b!c" gives three parts and null.
            if (parts.length == 2) {
                entry = new PendingEntry(parts[0], parts[1]);
            }
        }

        return entry;
    }
}
