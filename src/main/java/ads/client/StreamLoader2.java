/*
 * Reads a stream from a Uri through a DataSource into a StreamReader, resuming from a saved
 * position. fill opens the source at that position and lets the extractor read until it returns a
 * nonzero code. It then saves the position reached and closes the source. cancel, called from
 * another thread, ends the loops at their next check. The TimeHolder is passed to every read, so
 * on code 1 the next open starts from whatever position.value the read left.
 */
package ads.client;

import android.net.Uri;

import java.io.IOException;

public final class StreamLoader2
    implements ReadableSource
{

    public StreamLoader2(Uri uri, DataSource dataSource, StreamReader extractor, ProgressListener progressListener, int priority, long position)
    {
        // Each of uri, dataSource, extractor and progressListener must be non-null, or the
        // constructor throws at that check.
        Preconditions.checkNotNull(uri);
        this.uri = uri;
        Preconditions.checkNotNull(dataSource);
        this.dataSource = dataSource;
        Preconditions.checkNotNull(extractor);
        this.extractor = extractor;
        Preconditions.checkNotNull(progressListener);
        this.progressListener = progressListener;
        this.priority = priority;
        // The start offset lives in a mutable holder that the extractor receives on every read.
        this.position = new TimeHolder();
        this.position.value = position;
        needsStart = true;
    }

    @Override
    public final boolean isCancelled()
    {
        return cancelled;
    }

    @Override
    public final void cancel()
    {
        cancelled = true;
    }

    @Override
    public final void fill()
        throws IOException, InterruptedException
    {
        if(needsStart)
        {
            // The extractor is seeked only on the first fill call, and needsStart stays false
            // after that.
            extractor.seek();
            needsStart = false;
        }
        int pauseReason = 0;
        // Loops until the extractor returns a nonzero code or cancel() is called. Code 1 reopens
        // the source.
        while(pauseReason == 0 && !cancelled) 
        {
            MediaInput input = null;
            try
            {
                long inputPosition = position.value;
                // A length of -1 opens the rest of the stream. A known length is made absolute:
                // start 1000 with 500 bytes gives end 1500, while an unknown length stays -1.
                long input_len = dataSource.open(new DataSpec(uri, inputPosition, -1L, null));
                if(input_len != -1L)
                    input_len += inputPosition;
                input = new DataSourceInput(dataSource, inputPosition, input_len);
                // Progress is reported with priority before each read, including the first. The
                // loop stops once read returns nonzero or cancel is seen.
                for(; pauseReason == 0 && !cancelled; pauseReason = extractor.read(input, position))
                {
                    progressListener.onProgress(priority);
                }

            }
            catch(Throwable e)
            {
                // On error the reached position is kept unless the last code was 1, and the source
                // is closed before the error is rethrown.
                if(pauseReason != 1 && input != null)
                    position.value = input.getPosition();
                dataSource.close();
                throw e;
            }
            // Code 1 clears the pause and reopens at position.value. Any other nonzero code, or a
            // cancel, saves the input's position and ends the outer loop.
            if(pauseReason == 1)
                pauseReason = 0;
            else
                position.value = input.getPosition();
            dataSource.close();
        }
    }

    public final DataSource dataSource;
    public final StreamReader extractor;
    public final int priority;
    public final TimeHolder position;
    public final ProgressListener progressListener;
    public final Uri uri;
    /**
     * volatile so that cancel() on another thread stops the read loop.
     */
    public volatile boolean cancelled;
    /**
     * True until the first fill has seeked the extractor.
     */
    public boolean needsStart;
}
