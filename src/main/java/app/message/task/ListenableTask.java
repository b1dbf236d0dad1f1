/*
 * A Runnable base that calls doWork between optional start and end callbacks; the priority is only
 * stored for callers to read.
 */
package app.message.task;

public abstract class ListenableTask implements Runnable {
	
	private TaskListener listener;
	private int priority = 0;

	public int getPriority() {
		return priority;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setListener(TaskListener taskListener) {
		this.listener = taskListener;
	}

	public void run() {
		if (this.listener != null) {
			this.listener.onTaskStart(this);
		}

		// If doWork throws, onTaskEnd is skipped.
		this.doWork();

		if (this.listener != null) {
			this.listener.onTaskEnd(this);
		}
	}

	public abstract void doWork();
}
