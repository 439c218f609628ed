/*
 * Reads four string signals from the signal reader inside a task submitted to the cache adapter,
 * and returns them as a future of SignalsData. A timeout taken from a flag is attached only for
 * one specific client-signal value.
 */
package ads.client;

import android.content.Context;

public final class SignalsProvider implements StateSource<SignalsData> {
  public final SignalSource signalReader;
  public final CacheAdapter cacheAdapter;
  public final Context context;

  public SignalsProvider(SignalSource signalReader, CacheAdapter cacheAdapter, Context context) {
    this.signalReader = signalReader;
    this.cacheAdapter = cacheAdapter;
    this.context = context;
  }

  @Override
  public final ListenableFuture<SignalsData> getStateStore() {
    return cacheAdapter.submit(() -> {
      String injectedSessionOrNull = null;
      String clientSignalsOrNull = null;
      String mediationSignalsOrNull = null;
      Long executionTimeout = null;
      // When the reader reports itself unavailable, all five fields of the result are null.
      if (!signalReader.isAvailable(context)) {
        return new SignalsData(null, null, null, null, null);
      } else {
        String injectedSession = signalReader.getFirstValue(context);
        // Null readings become empty strings, so an available reader always yields four non-null
        // strings.
        injectedSessionOrNull = injectedSession == null ? "" : injectedSession;
        String signal = signalReader.getCode(context);
        clientSignalsOrNull = signal == null ? "" : signal;
        String mediation = signalReader.getSecondValue(context);
        mediationSignalsOrNull = mediation == null ? "" : mediation;
        String qualfier = signalReader.getThirdValue(context);
        String identifierOrNull = qualfier == null ? "" : qualfier;
        // Only a client signal exactly equal to "TIME_OUT" loads the timeout flag; otherwise
        // executionTimeout stays null.
        if ("TIME_OUT".equals(clientSignalsOrNull)) {
          Flag<Long> timeoutFlag = AdFlags.timeoutFlag;
          executionTimeout = AdLogger.getDeviceInfo().getFlagValue(timeoutFlag);
        }
        return new SignalsData(injectedSessionOrNull, clientSignalsOrNull, mediationSignalsOrNull, identifierOrNull, executionTimeout);
      }
    });
  }
}
