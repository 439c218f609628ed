/*
 * Base for track renderers that keeps a state of 0, 1 or 2 and checks each transition with
 * Preconditions: enable needs 0 and sets 1, start needs 1 and sets 2, stop needs 2 and sets 1, and
 * disable needs 1 and sets 0. enable stores the configuration and then calls onEnabledChanged,
 * replaceStream and onEnabled in that order. readData and skipData translate between stream time
 * and renderer time using streamOffset. The streamFinished and streamEnded flags drive isReady2,
 * isCurrentStreamFinal and readData's end-of-stream result.
 */
package ads.client;

public abstract class BaseRenderer implements TrackRenderer, RendererCapabilities {
    public final int trackType;
    public int index;
    public int state;
    public SampleStream sampleStream;
    public long streamOffset;
    public boolean streamFinished;
    public boolean streamEnded;
    public RendererConfiguration configuration;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        // Starts true, so before any stream is attached isReady2 returns streamEnded.
        this.streamFinished = true;
    }

    public abstract void onEnabled(final long positionUs, final boolean joining);

    public void onStreamChanged(final Format[] formats, final long offsetUs) {
    }

    public abstract void onEnabledChanged(final boolean joining);

    public abstract void onStarted();

    public abstract void onStopped();

    public abstract void onDisabled();

    @Override
    public final RendererCapabilities getCapabilities() {
        return this;
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    /**
     * Sets streamEnded instead of throwing; after that, isCurrentStreamFinal returns true and
     * replaceStream fails its precondition until a seek or disable clears the flag.
     */
    @Override
    public final void maybeThrowError() {
        this.streamEnded = true;
    }

    @Override
    public final void enable(final RendererConfiguration configuration, final Format[] formats, final SampleStream sampleStream, final long positionUs, final boolean joining, final long offsetUs) {
        Preconditions.checkState(this.state == 0);
        this.configuration = configuration;
        this.state = 1;
        this.onEnabledChanged(joining);
        this.replaceStream(formats, sampleStream, offsetUs);
        this.onEnabled(positionUs, joining);
    }

    @Override
    public void onEvent(final int what, final Object message) {
    }

    @Override
    public final void reset() {
        // Needs an attached stream; after disable, sampleStream is null.
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.streamEnded;
    }

    @Override
    public final void seekToUs(final long positionUs) {
        // Both flags are cleared before onEnabled so reading resumes from positionUs with joining
        // false.
        this.streamEnded = false;
        this.streamFinished = false;
        this.onEnabled(positionUs, false);
    }

    @Override
    public final SampleStream getStream() {
        return this.sampleStream;
    }

    @Override
    public final boolean hasStreamWithoutError() {
        return this.streamFinished;
    }

    @Override
    public final void replaceStream(final Format[] formats, final SampleStream sampleStream, final long streamOffset) {
        // A stream can be swapped only while streamEnded is false; the new stream starts
        // unfinished and its offset is passed on to onStreamChanged.
        Preconditions.checkState(!this.streamEnded);
        this.sampleStream = sampleStream;
        this.streamFinished = false;
        this.streamOffset = streamOffset;
        this.onStreamChanged(formats, streamOffset);
    }

    public final int getIndex() {
        return this.index;
    }

    public final int readData(final ConfigHolder2 holder, final DecoderInputBuffer decoderInputBuffer, final boolean formatRequired) {
        final int result = this.sampleStream.readData(holder, decoderInputBuffer, formatRequired);
        // For a -4 result on an end-of-stream buffer, streamFinished is set and -4 passes through
        // only when streamEnded is set, else -3 is returned. Other -4 buffers are shifted by
        // streamOffset, so timestamp 500 with offset 1000000 becomes 1000500.
        if (result == -4) {
            if (decoderInputBuffer.isEndOfStream()) {
                this.streamFinished = true;
                if (this.streamEnded) {
                    return -4;
                }
                return -3;
            }
            else {
                decoderInputBuffer.timestampUs += this.streamOffset;
            }
        }
        else if (result == -5) {
            final Format value = holder.value;
            final long subsampleOffsetUs = value.subsampleOffsetUs;
            // Long.MAX_VALUE marks an unset subsample offset and is left unchanged; any other
            // value is rebased by streamOffset on a copied Format.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                holder.value = value.copyWithSubsampleOffsetUs(subsampleOffsetUs + this.streamOffset);
            }
        }
        return result;
    }

    public final void skipData(final long positionUs) {
        // Converts renderer time to stream time: position 1500000 with offset 1000000 skips to
        // 500000.
        this.sampleStream.skipData(positionUs - this.streamOffset);
    }

    public final boolean isReady2() {
        // Once the stream has delivered its end, readiness depends only on streamEnded.
        if (this.streamFinished) {
            return this.streamEnded;
        }
        return this.sampleStream.isReady();
    }

    @Override
    public final int getState() {
        return this.state;
    }

    public final RendererConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public final void disable() {
        // Requires state 1, so a started renderer must be stopped before it is disabled.
        Preconditions.checkState(this.state == 1);
        this.state = 0;
        this.sampleStream = null;
        this.streamEnded = false;
        this.onDisabled();
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final void setIndex(final int index) {
        this.index = index;
    }

    @Override
    public final void start() {
        Preconditions.checkState(this.state == 1);
        this.state = 2;
        this.onStarted();
    }

    @Override
    public final void stop() {
        Preconditions.checkState(this.state == 2);
        this.state = 1;
        this.onStopped();
    }
}
