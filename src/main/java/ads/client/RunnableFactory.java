/*
 * Hands out the Runnable held by a TaskPair, reading it anew on each get.
 */
package ads.client;

/** Provides the {@link Runnable} of a {@link TaskPair}. */
public final class RunnableFactory implements Factory<Runnable> {

	public final TaskPair taskSource;

	public RunnableFactory(TaskPair taskSource) {
		this.taskSource = taskSource;
	}

	@Override
	public Runnable get() {
		Runnable runnable = taskSource.getRunnable();
		// A null Runnable stops here with an error instead of being handed out.
		Preconditions.checkNotNull(runnable, "Cannot return null from a non-@Nullable @Provides method");
		return runnable;
	}
}
