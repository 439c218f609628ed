/*
 * A Factory that assembles an EnvironmentInfo from three providers.
 */
package ads.client;

import android.content.Context;

/** Builds an {@link EnvironmentInfo} from the root's context, version info and client config. */
public final class EnvironmentInfoFactory implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<AdSizeParcel> versionInfoProvider;
  public final Provider2<ClientConfig> clientConfigProvider;

  public EnvironmentInfoFactory(Provider2<Context> contextProvider, Provider2<AdSizeParcel> versionInfoProvider,
      Provider2<ClientConfig> clientConfigProvider) {
    this.contextProvider = contextProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public final Object get() {
    // Calls the providers afresh on each get, in the order context, version info, client config,
    // and returns a new EnvironmentInfo every time; a provider that throws stops the build.
    return new EnvironmentInfo(contextProvider.get(), versionInfoProvider.get(), clientConfigProvider.get());
  }
}
