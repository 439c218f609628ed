/*
 * Keeps the SignalConfig passed in at construction and hands back that same instance from
 * getSignalConfig, never changing it.
 */
package ads.client;

import ads.signals.internal.SignalConfig;

/** The root component's module that holds the signal configuration it was created with. */
public final class DataModule {
  public final SignalConfig signalConfig;

  public DataModule(SignalConfig signalConfig) {
    this.signalConfig = signalConfig;
  }

  public final SignalConfig getSignalConfig() {
    return signalConfig;
  }
}
