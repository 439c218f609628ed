/*
 * Sends error events through a shared EventLogger once a background check has decided whether
 * reporting is enabled. The constructor queues EnableCheckTask on the host's executor.
 * reportWithError then blocks on the shared ConditionVariable until that task opens it, builds a
 * PrecacheEvent with the package name, time and an optional stack trace, and sends it with the
 * event id and, if given, the error code.
 */
package ads.client;

import android.os.Build;
import android.os.ConditionVariable;

import androidx.annotation.VisibleForTesting;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class ErrorReporter2 {

  /**
   * This variable is shared by all instances, so once any check opens it, later reporters pass
   * block() at once.
   */
  public static final ConditionVariable initialized = new ConditionVariable();

  @VisibleForTesting
  public static volatile EventLogger logger = null;

  public static volatile Random random = null;

  public AdRequestTask host;
  @VisibleForTesting
  public volatile Boolean enabled;

  public ErrorReporter2(AdRequestTask host) {
    this.host = host;
    host.getExecutor().execute(new EnableCheckTask(this));
  }

  public static AdRequestTask getHost(ErrorReporter2 reporter) {
    return reporter.host;
  }

  public static int nextRandomInt() {
    int nextInt;
    // Below Lollipop the shared lazy Random is used, and it is also the fallback if
    // ThreadLocalRandom throws.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return getRandom().nextInt();
    }
    try {
      nextInt = ThreadLocalRandom.current().nextInt();
      return nextInt;
    } catch (RuntimeException e) {
      nextInt = getRandom().nextInt();
      return nextInt;
    }
  }

  public static ConditionVariable getInitLock() {
    return initialized;
  }

  public static Random getRandom() {
    if (random == null) {
      // Double-checked creation; the field is volatile, so other threads see a fully built Random.
      synchronized (ErrorReporter2.class) {
        if (random == null) {
          random = new Random();
        }
      }
    }
    return random;
  }

  public final void report(int eventId, int errorCode, long timeMillis) {
    reportWithError(eventId, errorCode, timeMillis, null);
  }

  public final void reportWithError(int eventId, int errorCode, long timeMillis, Exception e) {
    try {
      // Waits with no timeout until EnableCheckTask opens the variable.
      initialized.block();
      if (enabled && logger != null) {
        PrecacheEvent.Builder builder = PrecacheEvent.newBuilder();
        builder.setSrc(host.context.getPackageName());
        builder.setTimeMs(timeMillis);
        if (e != null) {
          StringWriter stringWriter = new StringWriter();
          StackTracePrinter.print(e, new PrintWriter(stringWriter));
          builder.setCachedSrc(stringWriter.toString());
          builder.setEventName(e.getClass().getName());
        }
        NwProvider2 newEvent = logger.newEvent(builder.build().toByteArray());
        newEvent.setEventId(eventId);
        // -1 means no error code, so none is set on the event.
        if (errorCode != -1) {
          newEvent.setErrorCode(errorCode);
        }
        newEvent.send();
      }
    } catch (Exception e2) {
      // Reporting failures are ignored.
    }
  }

}
