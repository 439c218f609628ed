/*
 * Makes a LoadOnceListener from an ad response and a task, taking both from their providers on
 * each call.
 */
package ads.client;

/**
 * Factory is used raw here, so no type argument checks what get() returns where it is injected.
 */
public final class LoadOnceListenerFactory implements Factory {
  public final Provider2<AdResponse> adResponseProvider;
  public final Provider2<ExecutableTask> displaySettingsProvider;

  public LoadOnceListenerFactory(
      Provider2<AdResponse> adResponseProvider, Provider2<ExecutableTask> displaySettingsProvider) {
    this.adResponseProvider = adResponseProvider;
    this.displaySettingsProvider = displaySettingsProvider;
  }

  @Override
  public LoadOnceListener get() {
    // Each call builds a new listener from fresh values of both providers.
    return new LoadOnceListener(adResponseProvider.get(), displaySettingsProvider.get());
  }
}
