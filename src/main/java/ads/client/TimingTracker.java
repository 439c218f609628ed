/*
 * Collects timing entries in the form label.code.elapsed and joins them with underscores.
 * attachTiming hands a TimingCallback this tracker, the allocation id and a start time, then
 * registers it on the background executor. The static accessors give other classes access to the
 * clock, the recorder and addEntry.
 */
package ads.client;

import android.text.TextUtils;

import app.signature.time.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimingTracker {
   /**
    * The list is synchronized so that entries can be added from different threads.
    */
   public final List<String> eventLog = Collections.synchronizedList(new ArrayList<>());
   public final Clock clock;
   /** Where ReportRunnable reports this tracker's values; set by whoever reads them. */
   public TimingReporter recorder;

   public TimingTracker(Clock clock) {
      this.clock = clock;
   }

   public static Clock getClock(TimingTracker tracker) {
      return tracker.clock;
   }

   public static TimingReporter getRecorder(TimingTracker tracker) {
      return tracker.recorder;
   }

   public static void recordEntry(TimingTracker tracker, String label, int code, long elapsed) {
      tracker.addEntry(label, code, elapsed);
   }

   public final <T> ListenableFuture<T> attachTiming(AdResponse outputBuffer, ListenableFuture<T> signal) {
      long start = this.clock.elapsedRealtime();
      String allocationId = outputBuffer.allocationId;
      // Responses without an allocation id get no callback. The same future is returned in either
      // case.
      if (allocationId != null) {
         Futures.addCallback(signal, new TimingCallback(this, allocationId, start), Singletons.backgroundExecutor);
      }

      return signal;
   }

   public final void addEntry(String labels, int mimeType, long log) {
      List<String> entries = this.eventLog;
      // The capacity is only a sizing hint. For example, label "load", code 2 and elapsed 150
      // produce "load.2.150". A null label appears as "null".
      StringBuilder builder = new StringBuilder(String.valueOf(labels).length() + 33);
      String label = String.valueOf(labels);
      builder.append(label);
      builder.append(".");
      builder.append(mimeType);
      builder.append(".");
      builder.append(log);
      entries.add(builder.toString());
   }

   public final String joinEntries() {
      return TextUtils.join("_", this.eventLog);
   }
}
