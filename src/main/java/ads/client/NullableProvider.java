/*
 * Factory that converts the AdResponse its provider returns into a JSON object through
 * JsonConverter on every get; the result may be null.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class NullableProvider implements Factory {
  public final Provider2<AdResponse> provider;

  public NullableProvider(Provider2<AdResponse> provider) {
    this.provider = provider;
  }

  @Override
  @Nullable
  public final Object get() {
    return JsonConverter.toJsonObject(provider.get());
  }

  public static NullableProvider create(Provider2<AdResponse> provider) {
    return new NullableProvider(provider);
  }
}
