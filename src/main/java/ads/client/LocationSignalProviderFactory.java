/*
 * Factory that builds a new LocationSignalProvider on each get() call from a location provider, a
 * scheduled executor, a boolean and the application info, each taken from its own provider. The
 * boolean is unboxed, so a null from its provider throws NullPointerException here.
 */
package ads.client;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class LocationSignalProviderFactory
  implements Factory
{
  public final Provider2<LocationProvider> locationProvider;
  public final Provider2<Boolean> booleanProvider;
  public final Provider2<ScheduledExecutorService> schedulerProvider;
  public final Provider2<ApplicationInfo> applicationInfoProvider;
  
  public LocationSignalProviderFactory(Provider2<LocationProvider> paramProvider2, Provider2<ScheduledExecutorService> paramProvider21, Provider2<Boolean> paramProvider22, Provider2<ApplicationInfo> paramProvider23)
  {
    this.locationProvider = paramProvider2;
    this.schedulerProvider = paramProvider21;
    this.booleanProvider = paramProvider22;
    this.applicationInfoProvider = paramProvider23;
  }
  
  @Override
  public final Object get()
  {
    return new LocationSignalProvider((LocationProvider)this.locationProvider.get(), (ScheduledExecutorService)this.schedulerProvider.get(), ((Boolean)this.booleanProvider.get()).booleanValue(), (ApplicationInfo)this.applicationInfoProvider.get());
  }
}
