/*
 * Hands out the request config's extras on each get call and passes null through unchecked, as the
 * Nullable annotation on get permits.
 */
package ads.client;

import javax.annotation.Nullable;

/** Provides extras for an ad request. */
public final class ExtrasProvider implements Factory {
  public final AdRequestConfig source;

  public ExtrasProvider(AdRequestConfig source) {
    this.source = source;
  }

  public static ExtrasProvider create(AdRequestConfig source) {
    return new ExtrasProvider(source);
  }

  @Override
  @Nullable
  public final Object get() {
    return source.getExtras();
  }
}
