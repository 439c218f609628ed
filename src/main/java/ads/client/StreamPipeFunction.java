/*
 * Adapts StreamPipes.openPipeFrom to the AsyncFunction shape, so it can follow a future that
 * yields an InputStream. The reading runs on the calling thread, and the returned future is
 * already complete.
 */
package ads.client;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the input stream with {@link StreamPipes} and returns the result as an immediate future.
 */
public final class StreamPipeFunction implements AsyncFunction {
  /**
   * The input is cast to {@link InputStream}.
   */
  @Override
    public final ListenableFuture apply(Object input) throws IOException {
    // Input that is not an InputStream throws ClassCastException. Read errors are thrown directly
    // instead of failing the future.
    return Futures.immediateSuccessful(StreamPipes.openPipeFrom((InputStream)input));
  }

  public StreamPipeFunction(LoaderContext context) {}
}
