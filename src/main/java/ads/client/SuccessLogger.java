/*
 * Future callback that writes one debug line naming its tag when a future succeeds, and does
 * nothing at all on failure.
 */
package ads.client;

/**
 * FutureUtils.logSuccess's callback: a future that succeeds is logged under the tag; failures are
 * left to FutureUtils.logFailure's ExceptionReporter.
 */
public final class SuccessLogger implements FutureCallback {
    public final String tag;

    public SuccessLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        // Example: with tag "Load" the line reads "Load succeeded."; the result value itself is
        // never logged.
        AdsLog.debug(tag + " succeeded.");
    }

    @Override
    public final void onFailure(Throwable failure) {
    }
}
