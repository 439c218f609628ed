/*
 * Future callback that sends any failure to the shared event log, labelled with the tag given at
 * construction; successful results are ignored.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import javax.annotation.Nullable;

public final class ExceptionReporter implements FutureCallback {

    public final String errorTag;

    public ExceptionReporter(String str) {
        this.errorTag = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        ServiceLocator.getEventLog().logError(th, this.errorTag);
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
    }
}
