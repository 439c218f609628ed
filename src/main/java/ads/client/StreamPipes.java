package ads.client;

import android.os.ParcelFileDescriptor;

import ads.common.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

/** Utility for piping an {@link InputStream} through a {@link ParcelFileDescriptor}. */
public final class StreamPipes {

  /**
   * Copies an {@link InputStream} into a pipe on a background executor and returns the read end
   * of that pipe.
   */
  public static ParcelFileDescriptor openPipeFrom(InputStream is) throws IOException {
    // fds[0] is the read end returned to the caller; fds[1] is the write end given to the copying
    // task.
    ParcelFileDescriptor[] fds = ParcelFileDescriptor.createPipe();
    ParcelFileDescriptor readFd = fds[0];
    ParcelFileDescriptor writeFd = fds[1];
    // The copy runs on a background executor, so the caller gets the read end at once. Closing the
    // write end when copying stops gives the reader end of stream.
    AsyncRunner.executor.execute(
        () -> {
          try {
            ParcelFileDescriptor.AutoCloseOutputStream os =
                new ParcelFileDescriptor.AutoCloseOutputStream(writeFd);
            try {
              StreamUtils.copyStream(is, os);
            } catch (Throwable oStreamThrown) {
              try {
                // Closes the write end even when the copy fails, so the reader is not left
                // waiting.
                os.close();
              } catch (Throwable closeError) {
                ExceptionHelper.addSuppressed(oStreamThrown, closeError);
              }
              throw oStreamThrown;
            }
            os.close();

            // The input stream is closed after the output, on both the success and the failure
            // path.
            if (is != null) {
              try {
                closeWithSuppressed(null, is);
              } catch (IOException e) {
                // a failure while closing the input ends the copy quietly
              }
            }
          } catch (Throwable readStreamThrown) {
            try {
              throw readStreamThrown;
            } catch (Throwable throwable) {
              if (is != null) {
                try {
                  closeWithSuppressed(readStreamThrown, is);
                } catch (IOException e) {
                  // close failures are already recorded as suppressed
                }
              }
              try {
                throw throwable;
              } catch (IOException e) {
                // I/O failures end the copy quietly; anything else is rethrown
              }
            }
          }
        });
    return readFd;
  }

  /**
   * With no primary exception, a close failure is thrown. Otherwise it is added to the primary as
   * suppressed and not thrown.
   */
  public static void closeWithSuppressed(Throwable primary, InputStream toClose)
      throws IOException {
    if (primary == null) {
      toClose.close();
    } else {
      try {
        toClose.close();
      } catch (Throwable throwable) {
        ExceptionHelper.addSuppressed(primary, throwable);
      }
    }
  }
}
