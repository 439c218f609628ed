/*
 * Sends each ConnectionSession call to every wrapped period. getTrackGroups joins their groups in
 * session order. selectTracks runs the periods one after another, each over the selections whose
 * format its groups contain, and passes along the position each returns. getBufferedPositionUs
 * takes the lowest real value. streamSessions maps every stream handed out to the index of the
 * period that made it. selectTracks keeps that map current so a later call returns to each period
 * only its own streams.
 */
package ads.client;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The period of a MultiSourceCoordinator: its sources' periods side by side. It holds all their
 * track groups, hands each selection to the period whose groups hold it, and is buffered as far
 * as the least buffered of them.
 */
public final class MergedSession implements ConnectionSession {
    public final ConnectionSession[] sessions;
    /** Which period each open stream came from. */
    public final Map<SampleStream, Integer> streamSessions = new IdentityHashMap<>();

    public MergedSession(ConnectionSession[] sessions) {
        this.sessions = sessions;
    }

    @Override
    public final ItemArray2 getTrackGroups() {
        List<FormatGroup> groups = new ArrayList<>();
        for (ConnectionSession session : sessions) {
            ItemArray2 sessionGroups = session.getTrackGroups();
            for (int i = 0; i < sessionGroups.size; i++) {
                groups.add(sessionGroups.itemAt(i));
            }
        }
        return new ItemArray2(groups.toArray(new FormatGroup[0]));
    }

    @Override
    public final long selectTracks(TrackSource[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        int count = selections.length;
        // The snapshot is taken before any period runs. streams is overwritten as the periods go,
        // and later periods still need the streams that sat in each slot at the start.
        SampleStream[] oldStreams = streams.clone();
        for (int i = 0; i < sessions.length; i++) {
            ItemArray2 groups = sessions[i].getTrackGroups();
            // Full-length arrays keep slot j aligned with the caller's slot j; slots belonging to
            // other periods stay null.
            TrackSource[] own = new TrackSource[count];
            SampleStream[] ownStreams = new SampleStream[count];
            boolean[] ownResetFlags = new boolean[count];
            for (int j = 0; j < count; j++) {
                // A selection goes to the period whose groups contain its format, matched by
                // indexOf on getFormat.
                if (selections[j] != null && groups.indexOf(selections[j].getFormat()) != -1) {
                    own[j] = selections[j];
                }
                // A stream is handed back only to the period recorded as its maker, so no period
                // ever sees another period's stream.
                Integer from = oldStreams[j] == null ? null : streamSessions.get(oldStreams[j]);
                if (from != null && from == i) {
                    ownStreams[j] = oldStreams[j];
                }
            }
            // The position chains through the periods: if the first period moves it, later periods
            // select from the moved value, and the last period's answer is returned.
            positionUs = sessions[i].selectTracks(own, mayRetainStreamFlags, ownStreams, ownResetFlags, positionUs);
            for (int j = 0; j < count; j++) {
                if (own[j] != null) {
                    // The period replaced the old stream in this slot, so the old stream leaves
                    // the map before the new one is recorded.
                    if (oldStreams[j] != null && oldStreams[j] != ownStreams[j]
                            && Integer.valueOf(i).equals(streamSessions.get(oldStreams[j]))) {
                        streamSessions.remove(oldStreams[j]);
                    }
                    streams[j] = ownStreams[j];
                    streamResetFlags[j] = ownResetFlags[j];
                    if (ownStreams[j] != null) {
                        streamSessions.put(ownStreams[j], i);
                    }
                } else if (oldStreams[j] != null && ownStreams[j] == null) {
                    // A stream of this period that no selection keeps: the period let it go.
                    Integer from = streamSessions.get(oldStreams[j]);
                    if (from != null && from == i) {
                        streamSessions.remove(oldStreams[j]);
                        if (streams[j] == oldStreams[j]) {
                            streams[j] = null;
                        }
                    }
                }
            }
        }
        return positionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Long.MIN_VALUE from a period is ignored. For example, 5000000, MIN_VALUE and 3000000
        // give 3000000. When every period returns MIN_VALUE, or there are no periods, the result
        // is MIN_VALUE.
        long buffered = Long.MAX_VALUE;
        for (ConnectionSession session : sessions) {
            long sessionBuffered = session.getBufferedPositionUs();
            if (sessionBuffered != Long.MIN_VALUE) {
                buffered = Math.min(buffered, sessionBuffered);
            }
        }
        return buffered == Long.MAX_VALUE ? Long.MIN_VALUE : buffered;
    }
}
