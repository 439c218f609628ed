/*
 * Builds a blocked-impression event keyed by the app's package name. A nested entry holds the
 * given detail and a background reason. The event is handed to a new ConnectionHelper, bound to
 * the stored looper, to be sent; each call creates its own helper.
 */
package ads.client;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class BlockedImpressionReporter {
    public final Context context;
    public final Looper looper;

    public BlockedImpressionReporter(@NonNull Context context, @NonNull Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void reportBlocked(@NonNull String detail) {
        AdEvent2.Builder newBuilder = AdEvent2.newBuilder();
        newBuilder.setEventId(this.context.getPackageName());
        newBuilder.setEventType(AdEvent2.EventType.BLOCKED_IMPRESSION);
        NestedEvent.Builder blockBuilder = NestedEvent.newBuilder();
        blockBuilder.setDetail(detail);
        blockBuilder.setReason(NestedEvent.Reason.BLOCKED_REASON_BACKGROUND);
        newBuilder.setNestedEvent(blockBuilder);
        AdEvent2 event = (AdEvent2) newBuilder.build();
        new ConnectionHelper(this.context, this.looper, event).send();
    }
}
