package ads.client;

import android.content.Context;

public final class LoaderFactory implements ProviderFactory {
  public final InstanceProvider<Context> contextProvider;
  public final InstanceProvider<Settings> adRequestProvider;

  public LoaderFactory(InstanceProvider<Context> context, InstanceProvider<Settings> adRequest) {
    this.contextProvider = context;
    this.adRequestProvider = adRequest;
  }

  public static LoaderFactory create(
      InstanceProvider<Context> context, InstanceProvider<Settings> adRequest) {
    return new LoaderFactory(context, adRequest);
  }

  @Override
  public final Object get() {
    return new SettingsLoader(this.contextProvider.get(), this.adRequestProvider.get());
  }
}
