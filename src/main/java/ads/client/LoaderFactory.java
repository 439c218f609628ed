/*
 * Creates a new SettingsLoader on each get call. The Context and SettingsSource are read from the
 * two providers at that moment rather than captured when the factory is built.
 */
package ads.client;

import android.content.Context;

public final class LoaderFactory implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<SettingsSource> adRequestProvider;

  public LoaderFactory(Provider2<Context> context, Provider2<SettingsSource> adRequest) {
    this.contextProvider = context;
    this.adRequestProvider = adRequest;
  }

  public static LoaderFactory create(
      Provider2<Context> context, Provider2<SettingsSource> adRequest) {
    return new LoaderFactory(context, adRequest);
  }

  @Override
  public final Object get() {
    return new SettingsLoader(this.contextProvider.get(), this.adRequestProvider.get());
  }
}
