/*
 * A Runnable with two jobs, chosen by mode, that both act on the same TaskHost. Mode 0 releases
 * and empties the host's entries. Any other mode refreshes the host's controller, but only while
 * that controller still points at this host.
 */
package unnamed;

import android.util.SparseArray;

public final class TaskRunner implements Runnable {

    public final int mode;
    public final TaskHost owner;

    public TaskRunner(TaskHost hashMap, int i) {
        this.mode = i;
        this.owner = hashMap;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TaskHost hashMap = this.owner;
        switch (i) {
            case 0:
                SparseArray sparseArray = hashMap.entries;
                int size = sparseArray.size();
                // size is read once before the loop, so the loop relies on nothing adding entries
                // while it runs.
                for (int i2 = 0; i2 < size; i2++) {
                    TaskEntry bundleEntry = (TaskEntry) sparseArray.valueAt(i2);
                    bundleEntry.getClass();
                    TaskEntry.release(null, null);
                }
                // Clears the array only after every entry has been processed, so a second run
                // finds nothing to release.
                sparseArray.clear();
                return;
            default:
                ComponentConfig controller = hashMap.controller;
                // Skips the refresh when the controller has moved on to another host, so an old
                // runnable leaves the new host untouched.
                if (controller.current == hashMap) {
                    controller.refresh();
                    return;
                }
                return;
        }
    }
}
