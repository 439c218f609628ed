/*
 * Each setter takes one dependency of the banner component and returns the builder; build then
 * yields the assembled AdConfigs.
 */
package ads.client;

/** Builds the banner request component (SessionComponentBuilder); setters chain. */
public interface ScreenBuilder {
  ScreenBuilder setPrimary(SetModule adConfig);

  ScreenBuilder setLogger(ViewGroupHolder viewGroupHolder);

  ScreenBuilder setConfig(TimerHolder valueHolder);

  ScreenBuilder setTimer(AdRequestConfig requestConfig);

  ScreenBuilder setStatsCollector(ValueHolder valueHolder);

  ScreenBuilder setScheduler(AdListener adListener);

  AdConfigs build();
}
