/*
 * Turns ad signals and extras into a future banner ad result. Each createLoader call fills the
 * shared args builder, builds its request config as the timer, wires the stored handlers and
 * container into a fresh screen builder, and returns the built screen's banner result.
 */
package ads.client;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class LoaderFactory4 extends ScreenBase<ConfigEntry> {

  public final AppComponent3 component;
  public final AdRequestConfig.Builder argsBuilder;
  public final ValueHolder navigator;
  public final SetModule eventHandler;
  public final AdListener callbacks;
  public final PausableTimer listener;
  public final ViewGroup container;

  public LoaderFactory4(
      AppComponent3 component,
      AdRequestConfig.Builder argsBuilder,
      ValueHolder navigator,
      SetModule eventHandler,
      AdListener callbacks,
      PausableTimer listener,
      @Nullable ViewGroup container) {
    this.component = component;
    this.argsBuilder = argsBuilder;
    this.navigator = navigator;
    this.eventHandler = eventHandler;
    this.callbacks = callbacks;
    this.listener = listener;
    this.container = container;
  }

  @Override
  public final ListenableFuture<ConfigEntry> createLoader(AdSlot signals, Bundle extras) {
    final ScreenBuilder loaderBuilder = component.newScreenBuilder();

    // The args builder is shared across calls, so these setters overwrite values from any earlier
    // call before build.
    argsBuilder.setSignals(signals);
    argsBuilder.setExtras(extras);
    loaderBuilder.setTimer(argsBuilder.build());

    loaderBuilder.setPrimary(eventHandler);
    loaderBuilder.setStatsCollector(navigator);
    loaderBuilder.setScheduler(callbacks);
    loaderBuilder.setConfig(new TimerHolder(listener));
    // container may be null and is wrapped as given.
    loaderBuilder.setLogger(new ViewGroupHolder(container));
    return loaderBuilder.build().getBannerAdResult();
  }
}
