package ads.client;

import android.content.Context;

import java.util.Set;

import ads.signals.internal.SignalCollector;

public final class SignalCollectorFactory implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<SafeBrowsingClient> safeBrowsingClientProvider;

  /**
   * The module argument is neither stored nor used.
   */
  public SignalCollectorFactory(UnusedMarker module, Provider2<Context> contextProvider, Provider2<SafeBrowsingClient> safeBrowsingClientProvider) {
    this.contextProvider = contextProvider;
    this.safeBrowsingClientProvider = safeBrowsingClientProvider;
  }

  public static SignalCollectorFactory create(
      UnusedMarker module,
      Provider2<Context> contextProvider,
      Provider2<SafeBrowsingClient> omProvider) {
    return new SignalCollectorFactory(module, contextProvider, omProvider);
  }

  /**
   * Each call builds a new SignalCollector from freshly fetched values; its third constructor
   * argument is always null.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    SafeBrowsingClient om = safeBrowsingClientProvider.get();
    SignalCollector result = new SignalCollector(context, om, null);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * The per-ad collector of ComponentImpl, over the ad's context: the ad's environment, response
   * and client settings name no safe-browsing client, so it has none. A new one on each get().
   */
  public static Factory<SignalCollector> create(SignalModule module, Provider2<Context> contextProvider,
      Provider2<EnvironmentInfo> environmentProvider, Provider2<AdResponse> adResponseProvider,
      Provider2<ClientConfig> settingsProvider) {
    return () -> new SignalCollector(contextProvider.get(), null, null);
  }

  /**
   * The per-ad component's collector (ads.client.SignalCollector), over the ad's lifecycle
   * callbacks, each with its executor; a new one on each get().
   */
  public static Factory<ads.client.SignalCollector> create(
      Provider2<Set<ValueExecutor<LifecycleCallbacks>>> callbacksProvider) {
    return () -> new ads.client.SignalCollector(callbacksProvider.get());
  }
}
