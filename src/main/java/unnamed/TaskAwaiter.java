/*
 * Blocks the calling thread until a Task completes or a time limit passes, then returns or throws
 * according to the task's final state. Completion is signalled through a latch handed to a
 * continuation that runs on a private single-thread executor, which a shutdown hook closes when
 * the runtime exits.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
	public static final ExecutorService executor;

	static {
		AtomicLong atomicLong = new AtomicLong(1L);
		CountingThreadFactory threadFactory = new CountingThreadFactory(atomicLong);
		ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
		// One worker with an unbounded queue; the discard policy only drops tasks rejected after
		// shutdown, and the unconfigurable wrapper stops callers from resizing the pool by
		// casting.
		ExecutorService executorService = Executors.unconfigurableExecutorService(
				new ThreadPoolExecutor(
						1,
						1,
						0L,
						TimeUnit.MILLISECONDS,
						new LinkedBlockingQueue<Runnable>(),
						threadFactory,
						discardPolicy
				)
		);
		Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(executorService, 1),
		                                                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"
		));
		executor = executorService;
	}

	public static void awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
		CountDownLatch countDownLatch = new CountDownLatch(1);
		LatchReleaser latchReleaser = new LatchReleaser(countDownLatch, 6);
		// Running the continuation on this executor, not the main thread, lets the main thread
		// block below without waiting on itself.
		task.continueWith(executor, latchReleaser);
		// The main thread waits for a shorter time than other threads.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
		} else {
			countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
		}
		// The latch result is ignored and the task's state decides the outcome, so a task that
		// finishes just after the wait still counts as successful.
		if (task.isSuccessful()) {
			task.getResult();
			return;
		} else if (task.isCanceled()) {
			throw new CancellationException("Task is already canceled");
		} else if (!task.isComplete()) {
			throw new TimeoutException();
		} else {
			ExceptionHelper.rethrow(task.getException());
		}
	}
}
