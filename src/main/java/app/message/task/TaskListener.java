/*
 * Callbacks a ListenableTask makes just before and just after its work.
 */
package app.message.task;

public interface TaskListener {
 
	public void onTaskStart(ListenableTask task);
	public void onTaskEnd(ListenableTask task);
 
}
