/*
 * Handles the result of a signals request. On success it reads the signal list, connection state
 * and network info out of the Bundle through SignalBundleReader helpers. It then posts a
 * SignalsCompletion carrying them and the enabled flag to the owner's executor. A failure is only
 * logged.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;

public final class SignalsCallback implements AdCallback2
{
    @Override
    public final void onSuccess(final Object o)
    {
        final Bundle bundle = (Bundle)o;
        final ArrayList signals = SignalBundleReader.getSignalList(owner, bundle);
        final ConnectionStatus.ConnectionState connectionState = SignalBundleReader.getConnectionState(owner, bundle);
        final NetworkInfoProto networkInfo = SignalBundleReader.getNetworkInfo(owner, bundle);
        // The Bundle is read on the callback's thread, and only the completion work is handed to
        // the owner's executor.
        SignalBundleReader.getExecutor(owner).post(new SignalsCompletion(this, enabled, signals, networkInfo, connectionState));
    }

    @Override
    public final void onFailure(final Throwable t)
    {
        // No SignalsCompletion is posted on failure, and t itself is not logged.
        AdsLog.error("Failed to get signals bundle");
    }

    public SignalsCallback(final SignalBundleReader owner, final boolean enabled)
    {
        this.owner = owner;
        this.enabled = enabled;
    }

    public final SignalBundleReader owner;
    public final boolean enabled;
}
