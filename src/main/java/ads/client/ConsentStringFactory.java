/*
 * Provider of a String that is computed fresh on every get from the context its provider returns.
 */
package ads.client;

import android.content.Context;

/**
 * Provides the root's consent: the consent string the app stores (PermissionUtil.getConsentString,
 * "" when the flag is off or none is stored), read on each get.
 */
public final class ConsentStringFactory implements Factory<String> {
  public final Provider2<Context> contextProvider;

  public ConsentStringFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConsentStringFactory create(Provider2<Context> contextProvider) {
    return new ConsentStringFactory(contextProvider);
  }

  @Override
  public final String get() {
    // Delegates entirely to PermissionUtil; this factory adds neither caching nor a null check.
    return PermissionUtil.getConsentString(contextProvider.get());
  }
}
