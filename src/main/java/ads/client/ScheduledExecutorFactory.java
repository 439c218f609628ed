package ads.client;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements Factory {

    // A Provider2 for obtaining instances of ThreadFactory
    public final Provider2<ThreadFactory> threadFactoryProvider;

    /**
     * Constructor that takes a Provider2 for ThreadFactory.
     * This sets up the factory with the necessary dependencies.
     *
     * @param provider A provider that supplies a ThreadFactory instance.
     */
    public ScheduledExecutorFactory(Provider2<ThreadFactory> provider) {
        super(); // Call to the superclass constructor
        this.threadFactoryProvider = provider; // Assigning the provided ThreadFactory to the instance variable
    }

    /**
     * Method to get a ScheduledExecutorService instance.
     * This method creates a new thread pool using the provided ThreadFactory and a size of 1.
     *
     * @return A ScheduledExecutorService instance
     */
    @Override
    public final Object get() {
        // Get a ThreadFactory instance from the provider
        ThreadFactory factory = this.threadFactoryProvider.get();

        // Create a ScheduledThreadPoolExecutor with a pool size of 1 and the obtained ThreadFactory
        ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1, factory);

        // Ensure that the ScheduledThreadPoolExecutor is not null, throwing an exception if it is
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");

        // Each get() builds a new single-thread scheduler, so its tasks run one at a time in
        // due-time order. Nothing here shuts the pool down; whoever receives the executor must do
        // so.
        return executor; // Return the created ScheduledExecutorService instance
    }
}
