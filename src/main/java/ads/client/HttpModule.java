/*
 * Exposes one shared module instance whose get hands out a signal provider. Each call to provide
 * makes a new lambda, which returns the same kind of result for whatever context it is given.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Provides the {@link SignalProvider} whose signals a TimedSignalProvider (the measurement
 * component's HTTP signal) waits for. The tree names no source of those signals, so this one
 * gives an empty bundle at once.
 */
public final class HttpModule implements Factory {
  public static final HttpModule INSTANCE = new HttpModule();

  public static HttpModule getInstance() {
    return INSTANCE;
  }

  public static SignalProvider provide() {
    return (Context context) -> Futures.immediateSuccessful(new Bundle());
  }

  @Override
  public final Object get() {
    return provide();
  }
}
