/*
 * Each get calls all four providers and passes their results straight to a new PreloadRequest. No
 * value is checked or cached here, so each call can yield a request with a different signals
 * future when the provider makes a new one per call.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Builds the preload request from the context, the signals future, the player state and the preload settings.
 */
public final class PreloadRequestFactory implements Factory<PreloadRequest> {
  public final Provider2<Context> contextProvider;
  public final Provider2<ListenableFuture<Bundle>> signalsProvider;
  public final Provider2<PlayerStateHolder> playerStateProvider;
  public final Provider2<PreloadSettings> settingsProvider;

  public PreloadRequestFactory(Provider2<Context> contextProvider, Provider2<ListenableFuture<Bundle>> signalsProvider, Provider2<PlayerStateHolder> playerStateProvider, Provider2<PreloadSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.signalsProvider = signalsProvider;
    this.playerStateProvider = playerStateProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PreloadRequestFactory create(Provider2<Context> contextProvider, Provider2<ListenableFuture<Bundle>> signalsProvider, Provider2<PlayerStateHolder> playerStateProvider, Provider2<PreloadSettings> settingsProvider) {
    return new PreloadRequestFactory(contextProvider, signalsProvider, playerStateProvider, settingsProvider);
  }

  @Override
  public final PreloadRequest get() {
    // Providers are called in argument order: context, signals, player state, settings; one that
    // throws ends the build before the later providers are asked.
    return new PreloadRequest(contextProvider.get(), signalsProvider.get(), playerStateProvider.get(), settingsProvider.get());
  }
}
