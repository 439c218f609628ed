package ads.client;

import ads.signals.internal.ServiceLocator;

/** The ad managers' reports of a failed load, to the SDK's event log. */
public final class AdLog3 {
    private AdLog3() {
    }

    /** Records the failure under the place that reports it. */
    public static void reportException(Throwable error, String where) {
        ServiceLocator.getEventLog().logError(error, where);
    }
}
