package ads.client;

import android.net.Uri;

import app.signature.util.StreamUtil;

import java.io.IOException;

/**
 * Reads a source through an extractor and reopens the source after each pass. It stops when the
 * extractor returns a nonzero result or cancel() sets cancelled.
 */
public final class ExtractorLoadable implements StreamControl {

  public final DataSource dataSource;
  public final ExtractorProvider extractorProvider;
  public final Uri uri;
  public final ErrorDispatcher loadEventListener;
  public final ConditionVariable2 conditionVariable;
  public final TimeHolder positionHolder;

  public boolean pendingExtractorSeek;
  public long seekPosition;
  public long expectedNonEmpty;
  public volatile boolean cancelled;

  public ExtractorLoadable(ErrorDispatcher errorDispatcher, Uri uri, DataSource dataSource, ExtractorProvider extractorProvider,
      ConditionVariable2 conditionVariable) {
    this.loadEventListener = errorDispatcher;
    this.uri = Preconditions.checkNotNull(uri);
    this.dataSource = Preconditions.checkNotNull(dataSource);
    this.extractorProvider = Preconditions.checkNotNull(extractorProvider);
    this.conditionVariable = conditionVariable;
    this.positionHolder = new TimeHolder();
    this.pendingExtractorSeek = true;
    this.expectedNonEmpty = -1L;
  }

  @Override
  public final boolean isCancelled() {
    return cancelled;
  }

  @Override
  public final void cancel() {
    cancelled = true;
  }

  @Override
  public final void awaitCompletion() throws IOException, InterruptedException {
    int result = 0;
    // Each pass opens the source at positionHolder.position. On an exception the finally block
    // still closes the source before the exception propagates.
    while (result == 0 && !cancelled) {
      MediaInput input = null;
      try {
        long position = positionHolder.value;
        long openedLength = dataSource.open(new DataSpec(uri, position, -1L, ErrorDispatcher.getRequestKey(loadEventListener)));
        expectedNonEmpty = openedLength;
        // -1 means the length is unknown and is kept as is. Otherwise the end becomes absolute: an
        // opened length of 500 at position 1000 gives 1500.
        if (openedLength != -1L) {
          expectedNonEmpty = openedLength + position;
        }
        input = new DataSourceInput(dataSource, position, expectedNonEmpty);
        StreamReader extractor = extractorProvider.selectExtractor(input, dataSource.getUri());
        // The seek runs only on the first pass after construction or after seek().
        if (pendingExtractorSeek) {
          extractor.seek();
          pendingExtractorSeek = false;
        }
        while (result == 0 && !cancelled) {
          // Blocks while the condition variable is closed. It is closed before each update is
          // posted, so reading pauses until something opens it again.
          conditionVariable.block();
          result = extractor.read(input, positionHolder);
          // Notify the dispatcher each time enough further bytes have been read.
          if (input.getPosition() > ErrorDispatcher.getCheckIntervalBytes(loadEventListener) + position) {
            // Moves the baseline forward, so the next post waits for another full interval of
            // bytes.
            position = input.getPosition();
            conditionVariable.close();
            ErrorDispatcher.getHandler(loadEventListener).post(ErrorDispatcher.getUpdateRunnable(loadEventListener));
          }
        }
      } finally {
        // A result of 1 reopens the source at the position the extractor stored in positionHolder.
        if (result == 1) {
          result = 0;
        } else if (input != null) {
          // Otherwise the next pass resumes where the input stopped.
          positionHolder.value = input.getPosition();
        }
        StreamUtil.closeQuietly(dataSource);
      }
    }
  }

  /**
   * Sets the position the next open starts from and keeps nextStartPositionUs; the next pass
   * calls extractor.seek first.
   */
  public final void seek(long timeUs, long nextStartPositionUs) {
    this.positionHolder.value = timeUs;
    this.seekPosition = nextStartPositionUs;
    this.pendingExtractorSeek = true;
  }
}
