/*
 * Holds six providers that are resolved only inside get, where their values go straight into a new
 * AdLoaderProvider each time; building the factory touches none of them. Go by the types: eventBus
 * supplies AdConfigs, settings an ActivityHost, timer an AdSlot, and clock a mapper from
 * AdResponse to TouchDispatcher.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new AdLoaderProvider on every get call, pulling a fresh value from each provider.
 */
public final class AdLoaderProviderFactory implements Factory {
  public final Provider2<AdConfigs> eventBus;
  public final Provider2<Context> context;
  public final Provider2<Executor> executor;
  public final Provider2<ActivityHost> settings;
  public final Provider2<AdSlot> timer;
  public final Provider2<Mapper<AdResponse, TouchDispatcher>> clock;

  public AdLoaderProviderFactory(Provider2<AdConfigs> eventBus, Provider2<Context> context,
      Provider2<Executor> executor, Provider2<ActivityHost> settings, Provider2<AdSlot> timer,
      Provider2<Mapper<AdResponse, TouchDispatcher>> clock) {
    this.eventBus = eventBus;
    this.context = context;
    this.executor = executor;
    this.settings = settings;
    this.timer = timer;
    this.clock = clock;
  }

  @Override
  public final Object get() {
    // The argument order must match the AdLoaderProvider constructor, since several providers are
    // generic.
    return new AdLoaderProvider(this.eventBus.get(), this.context.get(), this.executor.get(), this.settings.get(), this.timer.get(), this.clock.get());
  }

  public static AdLoaderProviderFactory create(Provider2<AdConfigs> eventBus, Provider2<Context> context,
      Provider2<Executor> executor, Provider2<ActivityHost> settings, Provider2<AdSlot> timer,
      Provider2<Mapper<AdResponse, TouchDispatcher>> clock) {
    // Works like the constructor, and no provider is resolved here.
    return new AdLoaderProviderFactory(eventBus, context, executor, settings, timer, clock);
  }
}
