/*
 * Runnable that, when run, passes its stored collector to the static
 * AdSignalCollector.runScheduledTask.
 */
package ads.client;

public final class CollectorRunner implements Runnable {
    public final AdSignalCollector collector;

    public CollectorRunner(AdSignalCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void run() {
        AdSignalCollector.runScheduledTask(this.collector);
    }
}
