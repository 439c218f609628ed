/*
 * Wraps one period session made by a ConnectionHandler and tracks its track selection across
 * renderers. updateTrackSelection asks the selector for a result and keeps it as pending.
 * selectTracks then applies that result to the session, decides for each renderer whether its
 * stream may be kept, and records it as the previous result for later comparisons. release removes
 * the session from the handler, and getRendererOffsetUs combines the two offsets.
 */
package ads.client;

import android.util.Log;

/**
 * Holds one media period in a chain linked through next, with one sample stream slot per renderer
 * and the track selections applied to those streams.
 */
public final class MediaPeriodHolder {
    /**
     * Set by selectTracks when at least one renderer ended up with a stream.
     */
    public boolean hasEnabledTracks;
    /**
     * Only read within this class, by isFullyBuffered.
     */
    public boolean isPrepared;
    /**
     * Per renderer: whether selectTracks lets the session keep that renderer's current stream.
     */
    public final boolean[] mayRetainStreamFlags;
    public final ConnectionSession mediaPeriod;
    public final ConnectionHandler mediaSource;
    public MediaPeriodHolder next;
    public final Object periodUid;
    public final int periodIndex;
    /**
     * Subtracted from offsetUs in getRendererOffsetUs; unlike offsetUs it can change.
     */
    public long rendererPositionOffsetUs;
    public final LoaderControl loadControl;
    /**
     * The result that selectTracks last applied; null until the first apply, which makes
     * updateTrackSelection adopt any result.
     */
    public FrameState previousTrackSelectorResult;
    public final TrackRenderer[] renderers;
    public final RendererCapabilities[] rendererCapabilities;
    public final TrackSelector trackSelector;
    public final long offsetUs;
    public final SampleStream[] sampleStreams;
    /**
     * The pending result from updateTrackSelection that selectTracks applies.
     */
    public FrameState trackSelectorResult;
    /**
     * The session is created with the value passed at construction; later setSequence calls do not
     * reach it.
     */
    public int sequenceNumber;
    public boolean hasNext;

    public MediaPeriodHolder(TrackRenderer[] renderers,
                        RendererCapabilities[] rendererCapabilities,
                        long offsetUs, TrackSelector trackSelector, LoaderControl loadControl,
                        ConnectionHandler connectionHandler,
                        Object periodUid,
                        int periodIndex,
                        int sequenceNumber, boolean hasNext, long rendererPositionOffsetUs) {
        this.renderers = renderers;
        this.rendererCapabilities = rendererCapabilities;
        this.offsetUs = offsetUs;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        mediaSource = connectionHandler;
        // periodUid must not be null; construction fails here otherwise.
        Preconditions.checkNotNull(periodUid);
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.sequenceNumber = sequenceNumber;
        this.hasNext = hasNext;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        // Both arrays are indexed by renderer, so their length always equals renderers.length.
        sampleStreams = new SampleStream[renderers.length];
        mayRetainStreamFlags = new boolean[renderers.length];
        // The period is created during construction, so the handler and loadControl must be ready
        // before this object is built.
        mediaPeriod = connectionHandler.createSession(sequenceNumber, loadControl.getSampleStream());
    }

    /**
     * A RuntimeException from removing the session is logged rather than rethrown.
     */
    public final void release() {
        try {
            mediaSource.removeSession(mediaPeriod);
        } catch (RuntimeException e) {
            Log.e("ExoPlayerImplInternal", "Period release failed.", e);
        }
    }

    /**
     * Requires trackSelectorResult to be set first, for example by updateTrackSelection. Returns
     * the position chosen by the period, which may differ from positionUs.
     */
    public final long selectTracks(long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
        boolean mayRetain;
        SampleStream[] streams;
        int i;
        TrackSelectionArray selections = trackSelectorResult.meta;
        for (i = 0; i < selections.length; i++) {
            // For example, with recreation not forced and only index 1 differing from the previous
            // result, three flags become true, false, true.
            boolean[] retainFlags = mayRetainStreamFlags;
            // A stream may be kept only when recreation is not forced and the selection at i
            // equals the previous selection at i.
            if (forceRecreateStreams || !trackSelectorResult.equalsAt(previousTrackSelectorResult, i)) {
                mayRetain = false;
            } else {
                mayRetain = true;
            }
            retainFlags[i] = mayRetain;
        }
        // The session gets sampleStreams to update in place; the check below reads the array back.
        positionUs = mediaPeriod.selectTracks(selections.getAll(), mayRetainStreamFlags, sampleStreams, streamResetFlags, positionUs);
        // This is recorded after the period applies the selection, so the next call compares
        // against what is actually in use.
        previousTrackSelectorResult = trackSelectorResult;
        hasEnabledTracks = false;
        i = 0;
        while (true) {
            streams = sampleStreams;
            if (i >= streams.length) {
                break;
            }
            // A non-null stream must have a selection and a null stream must not; any mismatch
            // fails checkState.
            if (streams[i] != null) {
                Preconditions.checkState(selections.get(i) != null);
                hasEnabledTracks = true;
            } else {
                Preconditions.checkState(selections.get(i) == null);
            }
            i++;
        }
        // loadControl hears about the new selection only after every stream has been checked
        // against it.
        loadControl.loadFormats(renderers, trackSelectorResult.key, selections);
        return positionUs;
    }

    public final long reselectTracks(long playerPosition, boolean forceRecreate) {
        // The reset flags go into a fresh array that is then discarded.
        return selectTracks(playerPosition, forceRecreate, new boolean[renderers.length]);
    }

    public final void setSequence(int sequenceNumber, boolean hasNext) {
        // Touches neither the session nor the track selection.
        this.sequenceNumber = sequenceNumber;
        this.hasNext = hasNext;
    }


    public final boolean isFullyBuffered() {
        // True when prepared and either no track is enabled or the buffered position reports
        // Long.MIN_VALUE.
        return isPrepared && (!hasEnabledTracks || mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    public final long getRendererOffsetUs() {
        // For example, offsetUs 5000000 and rendererPositionOffsetUs 1000000 give 4000000.
        return offsetUs - rendererPositionOffsetUs;
    }

    // Returns false when the new selection matches the previous one at every index.
    public final boolean updateTrackSelection() throws VideoException {
        boolean z;
        // The selector sees the renderers' capabilities and the session's current track groups.
        FrameState selectorResult = trackSelector.selectTracks(rendererCapabilities,
                mediaPeriod.getTrackGroups());
        FrameState frameState = previousTrackSelectorResult;
        check:
        {
            // With no previous result the new selection is always adopted.
            if (frameState != null) {
                int i = 0;
                while (true) {
                    int i2 = selectorResult.meta.length;
                    if (i >= i2) {
                        z = true;
                        break check;
                    }
                    // With three indexes all equal to the previous result, z becomes true and
                    // nothing changes; a mismatch at index 0 leaves the loop at once with z false.
                    if (!selectorResult.equalsAt(frameState, i)) {
                        break;
                    }
                    i++;
                }
            }
            z = false;
        }
        if (z) {
            return false;
        }
        // Only the pending result changes here; previousTrackSelectorResult is updated by
        // selectTracks.
        trackSelectorResult = selectorResult;
        return true;
    }
}
