/*
 * Supplies the TaskPair's task as an AdEventListener3.
 */
package ads.client;

/** Provides the event listener of a {@link TaskPair}, as RunnableFactory provides its runnable. */
public final class EventAdapterFactory implements Factory<AdEventListener3> {

	public final TaskPair taskSource;

	public EventAdapterFactory(TaskPair taskSource) {
		this.taskSource = taskSource;
	}

	@Override
	public AdEventListener3 get() {
		AdEventListener3 task = taskSource.getTask();
		// A null task is never passed on; the check throws NullPointerException with this message
		// instead.
		Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
		return task;
	}
}
