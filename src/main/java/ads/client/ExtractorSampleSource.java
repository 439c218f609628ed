/*
 * Pulls media through a LoadTaskRunner into one SampleForwardingOutput queue per track, created on
 * demand by getTrack, and hands samples to callers by track index. Callers poll skipToTimestamp
 * until the extractor is set, onExtractorReady has fired and every queue has a format. Only then
 * are the per-track arrays built, and most other methods check that with Preconditions. Tracks are
 * then enabled and disabled through setSampleEntry and discardSamples, seeks go through
 * discardUpTo, and readSampleData returns a status code per call. Load errors are counted per load
 * and retried after a growing delay, and the stored IOException is thrown once the count passes
 * the limit.
 */
package ads.client;

import android.net.Uri;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

/**
 * Loads media data from a given {@link Uri}, and extracts samples from the loaded data.
 */
public final class ExtractorSampleSource implements SampleStore, ExtractorOutput, LoadCallback {

    /**
     * Volatile, so a write made on one thread through setExtractor, setSeekMap or onExtractorReady
     * is seen by later reads on another.
     */
    public volatile TimeAdjuster extractor;
    public volatile DrmData seekMap;
    public volatile boolean prepared;

    /**
     * Kept equal to the number of true entries in trackEnabled by setSampleEntry and
     * discardSamples.
     */
    public int enabledTrackCount;
    public long durationUs;
    /**
     * Built once in skipToTimestamp; index i matches sampleQueues.valueAt(i).
     */
    public TimestampedKey[] tracks;
    /**
     * readSampleData flags samples timed before this position as decode-only.
     */
    public long lastSeekPositionUs;
    public long seekPositionUs;
    /**
     * -1 means no reset is pending; any other value is the position the next load must start from.
     */
    public long pendingResetPositionUs;

    public boolean[] pendingFormatChange;
    public boolean[] trackNeedsReset;
    public boolean[] trackEnabled;

    public final Uri uri;
    public final DataSource dataSourceFactory;
    public final StreamReader loaderListener;
    public final BufferAllocator allocator;
    public final int minLoadableRetryCount;
    /**
     * Keyed by the id passed to getTrack, but read through valueAt, which orders entries by
     * ascending key, so array index and key agree only when the keys are 0 to n-1.
     */
    public final SparseArray<SampleForwardingOutput> sampleQueues;
    public final boolean seekable;

    public LoadTaskRunner loader;
    public StreamLoader2 loadable;
    public long sampleOffsetUs;
    public boolean loadingFinished;
    /**
     * Advanced only through nextLoadId; compared with maxErrorCount to tell whether errors belong
     * to the same load.
     */
    public int loadIndex;
    /**
     * Set from downstreamRendererCount; release counts it down and frees the loader at zero.
     */
    public int referenceCount;

    public boolean tracksBuilt;

    public int errorCount;
    public IOException loadError;
    public long lastErrorTimeMs;
    /**
     * Snapshot of loadIndex taken whenever a load starts.
     */
    public int maxErrorCount;
    public final int retryCount;

    public ExtractorSampleSource(Uri uri, DataSource dataSourceFactory, StreamReader loaderListener,
                                 int downstreamRendererCount, int minLoadableRetryCount) {
        this(uri, dataSourceFactory, loaderListener, downstreamRendererCount, minLoadableRetryCount, -1);
    }

    public ExtractorSampleSource(Uri uri, DataSource dataSourceFactory, StreamReader loaderListener,
                                 int downstreamRendererCount, int minLoadableRetryCount, int requestedRetryCount) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.loaderListener = loaderListener;
        // The retry count argument is not used.
        this.referenceCount = downstreamRendererCount;
        this.minLoadableRetryCount = minLoadableRetryCount;

        // With -1 here, maybeThrowError falls back to a limit of 3.
        retryCount = -1;
        sampleQueues = new SparseArray<>();
        allocator = new BufferAllocator(262144);
        pendingResetPositionUs = -1;
        seekable = true;
        loaderListener.init(this);
    }

    @Override
    public void setExtractor(TimeAdjuster extractor) {
        this.extractor = extractor;
    }

    @Override
    public boolean skipToTimestamp(long positionUs) throws IOException {
        if (tracksBuilt) {
            return true;
        }
        // The loader is created only here, and startLoading dereferences it, so skipToTimestamp
        // must run before any method that loads.
        if (loader == null) {
            loader = new LoadTaskRunner("Loader:ExtractorSampleSource");
        }
        maybeStartLoading();
        if (extractor != null && prepared) {
            boolean haveSeekMap = true;
            for (int i = 0; i < sampleQueues.size(); i++) {
                if (!sampleQueues.valueAt(i).hasFormat()) {
                    haveSeekMap = false;
                    break;
                }
            }
            if (haveSeekMap) {
                // All tracks have a format, so build the track formats.
                int trackCount = sampleQueues.size();
                trackEnabled = new boolean[trackCount];
                trackNeedsReset = new boolean[trackCount];
                pendingFormatChange = new boolean[trackCount];
                tracks = new TimestampedKey[trackCount];
                durationUs = -1L;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormatWrapper format = sampleQueues.valueAt(i).getFormat();
                    tracks[i] = new TimestampedKey(format.mime, format.durationUs);
                    long trackDurationUs = format.durationUs;
                    if (trackDurationUs != -1L && trackDurationUs > durationUs) {
                        durationUs = trackDurationUs;
                    }
                }
                tracksBuilt = true;
                return true;
            }
        }
        // While not ready, this rethrows the load error only if retries are exhausted.
        maybeThrowError();
        return false;
    }

    @Override
    public int getTrackCount() {
        return sampleQueues.size();
    }

    @Override
    public SampleOutput getTrack(int index) {
        // Calling again with the same index returns the same queue.
        SampleForwardingOutput sampleQueue = sampleQueues.get(index);
        if (sampleQueue == null) {
            sampleQueue = new SampleForwardingOutput(this, allocator);
            sampleQueues.put(index, sampleQueue);
        }
        return sampleQueue;
    }

    @Override
    public TimestampedKey getTrackFormat(int track) {
        Preconditions.checkState(tracksBuilt);
        return tracks[track];
    }

    @Override
    public void setSeekMap(DrmData seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public void setSampleEntry(int track, long positionUs) {
        Preconditions.checkState(tracksBuilt);
        // Enabling a track twice fails this check. The track's first read then returns its format,
        // and the first enabled track also seeks to positionUs.
        Preconditions.checkState(!trackEnabled[track]);
        enabledTrackCount++;
        trackEnabled[track] = true;
        pendingFormatChange[track] = true;
        if (enabledTrackCount == 1) {
            discardUpTo(positionUs);
        }
    }

    @Override
    public void discardSamples(int track) {
        Preconditions.checkState(tracksBuilt);
        Preconditions.checkState(trackEnabled[track]);
        enabledTrackCount--;
        trackEnabled[track] = false;
        trackNeedsReset[track] = false;
        // When the last track is disabled, a running load is cancelled, and onLoadCanceled then
        // clears the queues. Otherwise they are cleared and the allocator trimmed right away.
        if (enabledTrackCount == 0) {
            seekPositionUs = Long.MIN_VALUE;
            if (loader.isLoading()) {
                loader.cancelLoading();
            } else {
                clearState();
                allocator.trim(0);
            }
        }
    }

    @Override
    public void discardUpTo(long positionUs) {
        Preconditions.checkState(tracksBuilt);
        Preconditions.checkState(enabledTrackCount > 0);
        // The result is not used.
        extractor.isAvailable();
        lastSeekPositionUs = positionUs;
        // Seeking to the current target is a no-op: the pending reset position if one exists, else
        // seekPositionUs.
        if ((isPendingReset() ? pendingResetPositionUs : seekPositionUs) == positionUs) {
            return;
        }
        seekPositionUs = positionUs;
        // If we're not pending a reset, see whether we'll be able to seek within the sample queues.
        boolean seekInsideBuffer = !isPendingReset();
        for (int i = 0; seekInsideBuffer && i < sampleQueues.size(); i++) {
            seekInsideBuffer &= sampleQueues.valueAt(i).seekWithinBuffer(positionUs);
        }
        // If we failed to seek within the sample queues, we need to restart.
        if (!seekInsideBuffer) {
            restartFrom(positionUs);
        }
        // Either we seeked within the sample queues, or we've restarted. Flag every track for reset.
        for (int i = 0; i < trackNeedsReset.length; i++) {
            // Each track's next readSampleData returns -5 once.
            trackNeedsReset[i] = true;
        }
    }

    @Override
    public boolean seekTo(long positionUs) throws IOException {
        Preconditions.checkState(tracksBuilt);
        Preconditions.checkState(enabledTrackCount > 0);
        seekPositionUs = positionUs;
        for (int i = 0; i < trackEnabled.length; i++) {
            if (!trackEnabled[i]) {
                // Only disabled tracks' queues are trimmed up to positionUs.
                sampleQueues.valueAt(i).discardUntil(positionUs);
            }
        }
        // True when loading is done or an enabled track has queued samples.
        return loadingFinished || maybeStartLoading();
    }

    @Override
    public int readSampleData(int track, long positionUs, TrackInfoHolder formatHolder,
                              DecoderInputBuffer2 buffer, boolean formatOnly) throws IOException {
        seekPositionUs = positionUs;
        if (trackNeedsReset[track]) {
            trackNeedsReset[track] = false;
            return -5;
        }
        if (formatOnly || isPendingReset()) {
            maybeThrowError();
            return -2;
        }
        SampleForwardingOutput sampleQueue = sampleQueues.valueAt(track);
        if (pendingFormatChange[track]) {
            formatHolder.format = sampleQueue.getFormat();
            formatHolder.drmInitData = seekMap;
            pendingFormatChange[track] = false;
            return -4;
        }
        if (sampleQueue.readSample(buffer)) {
            // The comparison uses the time before sampleOffsetUs is added. A sample at 900000
            // after a seek to 1000000 gets flag value 134217728.
            boolean decodeOnly = seekable && buffer.timeUs < lastSeekPositionUs;
            buffer.flags |= decodeOnly ? 134217728 : 0;
            buffer.timeUs += sampleOffsetUs;
            return -3;
        } else if (loadingFinished) {
            return -1;
        }
        maybeThrowError();
        return -2;
    }

    /**
     * Tries to start or resume a load first. The loop stops at the first enabled track with a
     * non-empty queue. With no samples, a stored load error may be thrown.
     */
    public boolean maybeStartLoading() throws IOException {
        startLoading();
        if (isPendingReset()) {
            return false;
        }
        // If we're not pending a reset, see whether any enabled track has queued samples.
        boolean haveSamples = false;
        if (tracksBuilt) {
            for (int trackIndex = 0; !haveSamples && trackIndex < trackEnabled.length; trackIndex++) {
                if (trackEnabled[trackIndex]) {
                    haveSamples = !sampleQueues.valueAt(trackIndex).isEmpty();
                }
            }
        }
        if (!haveSamples) {
            maybeThrowError();
        }
        return haveSamples;
    }

    @Override
    public void release() {
        Preconditions.checkState(referenceCount > 0);
        // Extra calls after the count reaches zero fail the check.
        if (--referenceCount == 0 && loader != null) {
            loader.release();
            loader = null;
        }
    }

    @Override
    public void onExtractorReady() {
        prepared = true;
    }

    public void restartFrom(long positionUs) {
        pendingResetPositionUs = positionUs;
        loadingFinished = false;
        // A cancelled load reports through onLoadCanceled, which calls restartFrom again. By then
        // the loader is idle, so that second pass clears the queues and starts from
        // pendingResetPositionUs.
        if (loader.isLoading()) {
            loader.cancelLoading();
        } else {
            clearState();
            startLoading();
        }
    }

    public boolean isPendingReset() {
        return pendingResetPositionUs != -1L;
    }

    public void maybeThrowError() throws IOException {
        if (loadError == null) {
            return;
        }
        int minRetryCount = retryCount;
        if (minRetryCount == -1) {
            minRetryCount = 3;
            if (extractor != null) {
                extractor.isAvailable();
            }
        }
        // With the default limit of 3, the fourth consecutive error of the same load is thrown.
        if (loadError != null && errorCount > minRetryCount) {
            throw loadError;
        }
    }

    public void startLoading() {
        // If we're currently loading or have finished loading, do nothing.
        if (loadingFinished || loader.isLoading()) {
            return;
        }
        // If we have an existing error, check whether we can retry.
        if (loadError != null) {
            Preconditions.checkState(loadable != null);
            // Waits min((errorCount - 1) * 1000, 5000) ms after the last error. An errorCount of 1
            // retries at once, 3 waits 2000 ms, and 7 or more is capped at 5000 ms.
            if (SystemClock.elapsedRealtime() - lastErrorTimeMs >= Math.min((errorCount - 1L) * 1000L, 5000L)) {
                loadError = null;
                // Before tracks exist, the queues are emptied and loading restarts from 0.
                // Afterwards the failed loadable is started again.
                if (!tracksBuilt) {
                    for (int i = 0; i < sampleQueues.size(); i++) {
                        sampleQueues.valueAt(i).clear();
                    }
                    loadable = newLoadable();
                } else {
                    extractor.isAvailable();
                }
                // Lets onLoadError tell a repeat failure of this load from the first failure of a
                // new one.
                maxErrorCount = loadIndex;
                loader.startLoading(loadable, this);
            }
            return;
        }
        // We're not retrying and we're not loading.
        sampleOffsetUs = 0;
        if (!tracksBuilt) {
            // The tracks aren't built yet, so load from the start.
            loadable = newLoadable();
        } else {
            // Once tracks are built, a new load starts only for a pending reset.
            Preconditions.checkState(isPendingReset());
            // A reset at or past the known duration ends loading without a request. For example, a
            // duration of 10000000 with a reset to 12000000 does this.
            if (durationUs != -1L && pendingResetPositionUs >= durationUs) {
                loadingFinished = true;
                pendingResetPositionUs = -1L;
                return;
            }

            // Load from the position that matches the pending reset time.
            loadable = new StreamLoader2(uri, dataSourceFactory, loaderListener, allocator, minLoadableRetryCount,
                    extractor.adjustPosition(pendingResetPositionUs));
            pendingResetPositionUs = -1L;
        }
        maxErrorCount = loadIndex;
        loader.startLoading(loadable, this);
    }

    public StreamLoader2 newLoadable() {
        return new StreamLoader2(uri, dataSourceFactory, loaderListener, allocator, minLoadableRetryCount, 0);
    }

    /**
     * pendingResetPositionUs is left as is, so a restart still knows where to begin.
     */
    public void clearState() {
        for (int i = 0; i < sampleQueues.size(); i++) {
            sampleQueues.valueAt(i).clear();
        }
        loadable = null;
        loadError = null;
        errorCount = 0;
    }

    // Loadable callbacks.

    @Override
    public void onLoadCanceled(ReadableSource loadable) {
        if (enabledTrackCount > 0) {
            restartFrom(pendingResetPositionUs);
        } else {
            clearState();
            allocator.trim(0);
        }
    }

    @Override
    public void onLoadCompleted(ReadableSource loadable) {
        loadingFinished = true;
    }

    @Override
    public void onLoadError(ReadableSource loadable, IOException e) {
        loadError = e;
        // The count keeps growing only if no load id was taken since this load started; otherwise
        // it restarts at 1.
        errorCount = loadIndex <= maxErrorCount ? errorCount + 1 : 1;
        lastErrorTimeMs = SystemClock.elapsedRealtime();
        // The retry waits for the backoff in startLoading.
        startLoading();
    }

    @Override
    public long getLargestTimestamp() {
        if (loadingFinished) {
            return -3;
        }
        if (isPendingReset()) {
            return pendingResetPositionUs;
        }
        long largestParsedTimestampUs = Long.MIN_VALUE;
        for (int i = 0; i < sampleQueues.size(); i++) {
            largestParsedTimestampUs = Math.max(largestParsedTimestampUs, sampleQueues.valueAt(i)
                    .getLargestQueuedTimestampUs());
        }
        return largestParsedTimestampUs == Long.MIN_VALUE ? seekPositionUs : largestParsedTimestampUs;
    }

    public static int nextLoadId(ExtractorSampleSource loadControl) {
        // Post-increment: returns the current id, so successive calls give 0, then 1.
        return loadControl.loadIndex++;
    }

}
