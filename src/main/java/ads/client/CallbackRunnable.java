/*
 * Wraps a Task2 as a Runnable, with run delegating straight to the stored task, so the task can be
 * passed wherever a Runnable is expected.
 */
package ads.client;

public final class CallbackRunnable implements Runnable {
	public final Task2 target;

	public CallbackRunnable(Task2 task) {
		this.target = task;
	}

	public static Runnable create(Task2 task) {
		return new CallbackRunnable(task);
	}

	@Override
	public final void run() {
		this.target.run();
	}
}
