/*
 * Logs how long a producer took: run() subtracts a stored start time from the current
 * elapsed-realtime reading.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

/** Logs how long a request-signal source took, once its future is done (QualitySignalCollector). */
public final class SignalTimer implements Runnable {
    public final StateSource<?> producer;
    public final long startTime;

    public SignalTimer(StateSource<?> producer, long startTime) {
        this.producer = producer;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        // startTime must come from the same elapsedRealtime clock. For example, a start at 1000
        // and a run at 1250 logs 250.
        long elapsed = ServiceLocator.getClock().elapsedRealtime() - startTime;
        AdsLog.debug("Signal runtime (ms) : " + producer.getClass().getName() + " = " + elapsed);
    }
}
