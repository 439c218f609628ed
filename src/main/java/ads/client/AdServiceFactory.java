/*
 * Provider-based factory that builds an AdServiceImpl from ten injected providers. The constructor
 * only stores the providers, and nothing is resolved until get() is called. Each call asks every
 * provider again and constructs a fresh AdServiceImpl, so any sharing of instances depends on the
 * providers themselves.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.SignalConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements
    Factory {
  /**
   * Each provider field is read once per get() call, and the field order mirrors the AdServiceImpl
   * constructor parameter order.
   */
  public final Provider2<Context> contextProvider;

  public final Provider2<ServiceSettings> settingsProvider;

  public final Provider2<RequestOptions> requestOptionsProvider;

  public final Provider2<AdSizeParcel> adSizeProvider;

  public final Provider2<SignalConfig> signalConfigProvider;

  public final Provider2<ClientHints> clientHintsProvider;

  public final Provider2<Executor> executorProvider;

  public final Provider2<AdSlot> adSlotProvider;

  public final Provider2<NativeVideoLoader> nativeVideoLoaderProvider;

  public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;

  public AdServiceFactory(Provider2<Context> contextProvider,
      Provider2<ServiceSettings> settingsProvider,
      Provider2<RequestOptions> requestOptionsProvider,
      Provider2<AdSizeParcel> adSizeProvider,
      Provider2<SignalConfig> signalConfigProvider,
      Provider2<ClientHints> clientHintsProvider,
      Provider2<Executor> executorProvider,
      Provider2<AdSlot> adSlotProvider,
      Provider2<NativeVideoLoader> nativeVideoLoaderProvider,
      Provider2<ScheduledExecutorService> scheduledExecutorProvider) {  
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.requestOptionsProvider = requestOptionsProvider;
    this.adSizeProvider = adSizeProvider;
    this.signalConfigProvider = signalConfigProvider;
    this.clientHintsProvider = clientHintsProvider;
    this.executorProvider = executorProvider;
    this.adSlotProvider = adSlotProvider;
    this.nativeVideoLoaderProvider = nativeVideoLoaderProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
  }

  /**
   * Resolves providers in argument order, context first and scheduled executor last; an exception
   * from any provider propagates and no AdServiceImpl is built. Java evaluates arguments left to
   * right, so a provider whose get() has side effects runs before the ones listed after it.
   */
  @Override 
  public final Object get() {
    return new AdServiceImpl(contextProvider.get(),
        settingsProvider.get(),
        requestOptionsProvider.get(),
        adSizeProvider.get(),
        signalConfigProvider.get(),
        clientHintsProvider.get(),
        executorProvider.get(),
        adSlotProvider.get(),
        nativeVideoLoaderProvider.get(),
        scheduledExecutorProvider.get());  }
}
