/*
 * Wraps a Task2 as a Callable whose call runs the task and always returns null.
 */
package ads.client;

import java.util.concurrent.Callable;

public final class RunnableAdapter implements Callable {

    public final Task2 runnable;

    public RunnableAdapter(Task2 runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        this.runnable.run();
        return null;
    }

}
