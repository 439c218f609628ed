/*
 * Abstract surface of the app component: the get methods return shared services, and the new
 * methods return the builders and sessions that the concrete component supplies.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The root component's face: the app-wide services and the builders of the per-request
 * components. AppComponent implements it; the classes that get the root component hold it as this
 * type.
 */
public abstract class AppComponent3 {
  public abstract AdManagerImpl getAdManager();

  public abstract JsonFetchSource newSession(PackageInfoWrapper screenInfoModule);

  public abstract CacheAdapter getMetricsSink();

  public abstract Executor getExecutor();

  public abstract PausableTimer getPausableTimer();

  public abstract ScheduledClient getClock();

  public abstract ScreenBuilder newScreenBuilder();

  public abstract SignalsRequestBuilder newSignalsRequestBuilder();

  public abstract AdRequestBuilder newAdRequestBuilder();

  public abstract RequestBuilder newRequestBuilder();

  public abstract RequestBuilder2 newRequestBuilder2();
}
