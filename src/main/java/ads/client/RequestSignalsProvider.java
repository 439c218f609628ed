/*
 * Returns an already completed future that holds a bundle callback; the work runs only when that
 * callback is invoked with a bundle.
 */
package ads.client;

import android.os.Bundle;

/** Provides the request signals written into a bundle. */
public final class RequestSignalsProvider implements StateSource<Object> {
  public final SignalsSource signalsSource;
  public final AdSessionTracker qualitySignals;
  public final AdSlot adRequest;
  public final String sequenceNumber;
  public final String sessionId;

  public RequestSignalsProvider(
      String sequenceNumber,
      String sessionId,
      SignalsSource signalsSource,
      AdSessionTracker qualitySignals,
      AdSlot adRequest) {
    this.signalsSource = signalsSource;
    this.qualitySignals = qualitySignals;
    this.adRequest = adRequest;
    this.sequenceNumber = sequenceNumber;
    this.sessionId = sessionId;
  }

  @Override
  public final ListenableFuture<Object> getStateStore() {
    return Futures.immediateSuccessful(
        (Callback3<Bundle>) renderedBundle -> {
          // Each invocation first prepares the signals source with the slot's request. It then
          // writes a fresh quality_signals extras bundle, plus the sequence number and session id
          // captured at construction.
          signalsSource.prepare(adRequest.adRequest);
          renderedBundle.putBundle("quality_signals", qualitySignals.createExtras());
          renderedBundle.putString("seq_num", sequenceNumber);
          renderedBundle.putString("session_id", sessionId);
        });
  }
}
