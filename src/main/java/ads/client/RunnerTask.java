/*
 * Runnable wrapper that starts the loader's load, so it can be handed to a thread or executor.
 */
package ads.client;

public final class RunnerTask implements Runnable {
    public final ReflectiveMethodLoader runner;

    public RunnerTask(ReflectiveMethodLoader runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        ReflectiveMethodLoader.startLoad(this.runner);
    }
}
