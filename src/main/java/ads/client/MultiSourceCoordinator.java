/*
 * Prepares every wrapped handler at once and passes the first handler's timeline and manifest to
 * the caller's callback only once all handlers have reported without error. A report fails, and
 * stores a MergeException, if any window is live or its period count differs from the first
 * report's. From then on every report is dropped and shutdown rethrows the stored exception.
 * Sessions are created and removed across all handlers in step, indexed as in the sources array.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Prepares several handlers together and reports the first handler's timeline once every handler
 * has reported one. Fails if a window is live or the handlers' period counts differ.
 */
public final class MultiSourceCoordinator implements ConnectionHandler {

    /**
     * Handlers that have not yet sent an accepted report; the callback fires once this list is
     * empty.
     */
    public final ArrayList<ConnectionHandler> pendingSources;

    public final ConnectionHandler[] sources;
    /**
     * Reused as the output argument of getWindow for every window check.
     */
    public final PositionInfo period;

    public DispatchCallback callback;
    public Timeline timeline;
    public Object pendingArg;
    /**
     * Stays -1 until the first accepted report sets it; every later report must match it.
     */
    public int periodCount;
    /**
     * Once a check sets this, no later check runs and every later report returns early.
     */
    public MergeException pendingException;

    /**
     * Creates a {@link MultiSourceCoordinator} of the given {@link ConnectionHandler}s.
     */
    public MultiSourceCoordinator(ConnectionHandler... sources) {
        this.sources = sources;
        this.pendingSources = new ArrayList<>(Arrays.asList(sources));
        this.period = new PositionInfo();
        this.periodCount = -1;
    }

    @Override
    public final void dispatch(
            Player player,
            boolean allowPreparedSourceReuse,
            DispatchCallback listener) {
        callback = listener;
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            // Each child is dispatched with reuse disabled whatever the caller asked, and with a
            // listener built from this coordinator and the child's index.
            sources[i].dispatch(
                    player,
                    /* allowPreparedSourceReuse= */ false,
                    new IndexedSourceListener(this, index));
        }
    }

    @Override
    public final ConnectionSession createSession(
            int id, SlotQueue allocator) {
        ConnectionSession[] mediaSessions =
                new ConnectionSession[sources.length];
        for (int i = 0; i < mediaSessions.length; i++) {
            // Every child gets the same id and allocator; the merged session keeps the results in
            // source order, which removeSession depends on.
            mediaSessions[i] = sources[i].createSession(id, allocator);
        }
        return new MergedSession(mediaSessions);
    }

    @Override
    public final void removeSession(ConnectionSession mediaSession) {
        // A session not built by createSession fails this cast with ClassCastException.
        MergedSession mergingMediaSession = (MergedSession) mediaSession;
        for (int i = 0; i < sources.length; i++) {
            sources[i].removeSession(mergingMediaSession.sessions[i]);
        }
    }

    @Override
    public final void flush() {
        for (ConnectionHandler mediaSource : sources) {
            mediaSource.flush();
        }
    }

    @Override
    public final void shutdown() {

        if (pendingException != null) {
            // A stored merge failure is thrown here before any child is shut down, so in that case
            // no child gets shut down.
            throw sneakyThrow(pendingException);
        }
        for (ConnectionHandler mediaSource : sources) {
            mediaSource.shutdown();
        }
    }

    /**
     * Static form of onSourceInfoRefreshed that takes the coordinator as an argument.
     */
    public static void forwardSourceInfo(MultiSourceCoordinator mediaSource, int index, Timeline timeline, Object manifest) {
        mediaSource.onSourceInfoRefreshed(index, timeline, manifest);
    }

    public final void onSourceInfoRefreshed(int index, Timeline timeline, Object manifest) {
        if (pendingException == null) {
            int windowCount = timeline.getWindowCount();
            int i = 0;
            // Scans windows in order and records failure code 0 at the first live one. With none
            // live, the first report fixes periodCount and later ones must match it, else failure
            // code 1; for example, reports with 2 and then 3 periods fail on the second.
            while (true) {
                if (i < windowCount) {
                    if (timeline.getWindow(i, period, false).isLive) {
                        pendingException = new MergeException(0);
                        break;
                    }
                    i++;
                } else {
                    if (periodCount == -1) {
                        periodCount = timeline.getPeriodCount();
                    } else if (timeline.getPeriodCount() != periodCount) {
                        pendingException = new MergeException(1);
                        break;
                    }
                    pendingException = null;
                    break;
                }
            }
        }
        if (pendingException != null) {
            return;
        }
        pendingSources.remove(sources[index]);
        // Only source 0's timeline and manifest are kept; the other reports are checked but never
        // forwarded.
        if (index == 0) {
            this.timeline = timeline;
            pendingArg = manifest;
        }
        if (pendingSources.isEmpty()) {
            // Source 0 must have reported by now, since it left the pending list, so this.timeline
            // is set.
            callback.onSourceInfoRefreshed(this.timeline, pendingArg);
        }
    }

    // Rethrows a possibly checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
