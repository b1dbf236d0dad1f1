/*
 * Runs ListenableTasks on one of three shared thread pools: two fixed threads, an unbounded cached
 * pool, or a single thread. Both execute and post end on the cached pool. post and postDelayed
 * wrap a plain Runnable in a task that sleeps on its pool thread before running it.
 */
package app.message.task;

import com.vhu.x.NativeBridge;

import app.assets.config.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
	public final static int POOL_SINGLE = 1;
	public final static int POOL_CACHED = 2;
	public final static int POOL_FIXED = 3;

	private ExecutorService fixedPool = null;
	private ExecutorService cachedPool = null;
	private ExecutorService singlePool = null;

	public TaskExecutor() {
		fixedPool = Executors.newFixedThreadPool(2);
		cachedPool = Executors.newCachedThreadPool();
		singlePool = Executors.newSingleThreadExecutor();
	}

	public static final class Holder {
		private static final TaskExecutor instance = new TaskExecutor();
		public static TaskExecutor getInstance() {
			return instance;
		}
	}

	public static TaskExecutor getInstance() {
		return Holder.getInstance();
	}

	/**
	 * After this, the pools reject new tasks with RejectedExecutionException, but tasks already
	 * queued still run.
	 */
	public void shutdown() {
		this.singlePool.shutdown();
		this.cachedPool.shutdown();
		this.fixedPool.shutdown(); 
	}
	
	/**
	 * Tasks given to execute always go to the cached pool, which starts new threads as needed.
	 */
	public void execute(ListenableTask task) {
		this.executeOnPool(task, POOL_CACHED);
	}
	
	public void post(Runnable runnable) {
		this.postDelayed(runnable, 0);
	}
	
	/**
	 * Get the specific pool then execute.
	 * 
	 * @param task		Task
	 * @param poolName	Execute pool
	 */
	public void executeOnPool(ListenableTask task, int poolName) {
		ExecutorService destPool = null;
		switch (poolName) {
			case POOL_SINGLE:
				destPool = this.singlePool;
				break;
			case POOL_CACHED:
				destPool = this.cachedPool;
				break;
			case POOL_FIXED:
				destPool = this.fixedPool;
				break;
			default:
				// An unknown pool number drops the task without error.
				return;
		}

		destPool.execute(task); 
	}
	
	/**
	 * Task will be executed delayed.
	 * 
	 * @param runnable		Work to run
	 * @param delayMillis	Delay before running, in milliseconds
	 */
	public void postDelayed(final Runnable runnable, final long delayMillis) {
		if (runnable == null) {
			return;
		}

		ListenableTask task = new ListenableTask() {
			@Override
			public void doWork() {
				try {
					// The wait holds a pool thread; if interrupted, the stack trace is printed and
					// the runnable runs early.
					Thread.sleep(delayMillis);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				String message = NativeBridge.decodeString(new byte[] {}, 250) + getPriority();
				LogUtils.logDebug(NativeBridge.decodeString(new byte[] {}, 232), message);
				runnable.run();
			}
		};
		// Whole seconds since the epoch; for example, 5,250 ms gives 5.
		task.setPriority(new Long(System.currentTimeMillis() / 1000L).intValue());
		this.execute(task);
	}
}
