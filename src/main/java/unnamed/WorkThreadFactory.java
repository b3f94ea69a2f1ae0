/*
 * Thread factory that names each thread with a pool prefix and a running number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean isTaskExecutor;
    public final AtomicInteger threadNo;

    public WorkThreadFactory(boolean isTaskExecutor) {
        this.isTaskExecutor = isTaskExecutor;
        this.threadNo = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.isTaskExecutor ? "WM.task-" : "androidx.work-";
        // incrementAndGet numbers threads from 1, and does so atomically so concurrent calls never
        // share a number: for example "WM.task-1", then "WM.task-2".
        return new Thread(runnable, HashCodeUtil.builderOf(str).append(this.threadNo.incrementAndGet()).toString());
    }
}
