/*
 * A checked IOException that carries a numeric reason, stored in reason and repeated at the end of
 * the message text.
 */
package ads.client;

import java.io.IOException;

/**
 * Why MultiSourceCoordinator can't merge its sources' timelines: 0, a window is live; 1, the
 * sources' period counts differ.
 */
public final class MergeException extends IOException {
    public final int reason;

    public MergeException(int reason) {
        // For reason 1, the message ends with "reason 1".
        super("Cannot merge the sources' timelines, reason " + reason);
        this.reason = reason;
    }
}
