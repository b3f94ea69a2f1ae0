/*
 * Combines scheduled execution with an executor service and AutoCloseable in a single type.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutor extends ScheduledExecutorService, ExecutorService, AutoCloseable {
}
