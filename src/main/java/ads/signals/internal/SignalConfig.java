package ads.signals.internal;

import ads.client.AdSignalSource;
import ads.client.DecoderFactory2;
import ads.client.Futures;
import ads.client.ListenableFuture;
import ads.client.RendererFactory;
import androidx.annotation.Keep;
import ads.client.Tag2;
import ads.client.PingService;
import java.util.ArrayList;

/** Holds the settings and cache passed in at construction. */
@Keep
public final class SignalConfig implements AdSignalSource {
  /** Settings. */
  public final DecoderFactory2 settings;

  /** Cache. */
  public final RendererFactory cache;

  /** Keeps the settings and cache; the other arguments are not stored. */
  public SignalConfig(
      DecoderFactory2 settings,
      RendererFactory cache,
      Tag2 readyPing,
      PingService readyPingService) {
    // Both fields are final and public, so they stay as passed at construction, including null if
    // null was passed.
    this.settings = settings;
    this.cache = cache;
  }

  /** The root's signal source for the bundle signal (BundleTaskProvider): it holds no signals. */
  @Override
  public ListenableFuture<ArrayList<?>> fetchSignals() {
    return Futures.immediateSuccessful(new ArrayList<>());
  }
}
