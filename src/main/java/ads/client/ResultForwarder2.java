/*
 * Fails the wrapped CompletionSource with whatever NativeAdException the failure callback
 * receives.
 */
package ads.client;

public final class ResultForwarder2
    implements FailureCallback
{

    public ResultForwarder2(CompletionSource callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onFailure(NativeAdException error)
    {
        callback.setException(error);
    }

    public final CompletionSource callback;
}
