/*
 * Runnable that copies a future's outcome into a CompletionSource: the value on success, otherwise
 * an exception. run calls get(), so it blocks until the future finishes unless the future is
 * already done.
 */
package ads.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunner
    implements Runnable
{

    public FutureCallbackRunner(CompletionSource callback, ListenableFuture future)
    {
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final void run()
    {
        CompletionSource callback = this.callback;
        Future future = this.future;
        try
        {
            callback.set(future.get());
        }
        catch(ExecutionException e)
        {
            // Unwraps the ExecutionException so the completion source sees the task's own failure
            // rather than the wrapper.
            callback.setException(e.getCause());
        }
        catch(InterruptedException e)
        {
            // Restores the interrupt flag that get() cleared, so later code on this thread still
            // sees the interruption.
            Thread.currentThread().interrupt();
            callback.setException(e);
        }
        catch(Exception e)
        {
            // Any other failure, such as CancellationException from a cancelled future, is passed
            // through unchanged.
            callback.setException(e);
        }
    }

    public final CompletionSource callback;
    public final ListenableFuture future;
}
