/*
 * Resolves a context through its provider on every get and returns that context's package name.
 */
package ads.client;

import android.content.Context;

/** Provides the app's id, its package name, from the context. */
public final class PrimaryStringFactory implements Factory<String> {
  public final Provider2<Context> contextProvider;

  /**
   * A convenience constructor that builds an AppContextFactory from the module and uses it as the
   * context provider.
   */
  public PrimaryStringFactory(StringModule module) {
    this(new AppContextFactory(module));
  }

  public PrimaryStringFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrimaryStringFactory create(Provider2<Context> contextProvider) {
    return new PrimaryStringFactory(contextProvider);
  }

  @Override
  public final String get() {
    String appId = contextProvider.get().getPackageName();
    // A null package name makes this throw instead of returning null.
    Preconditions.checkNotNull(appId, "Cannot return null from a non-@Nullable @Provides method");
    return appId;
  }
}
