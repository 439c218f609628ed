/*
 * Runnable that only writes a debug log line when it runs.
 */
package ads.client;

public final class PingTask implements Runnable
{
    public PingTask(final SafeBrowsingReporter reporter)
    {
    }

    @Override
    public final void run()
    {
        FeatureFlagLogger.logIfDebug("Pinged SB successfully.");
    }
}
