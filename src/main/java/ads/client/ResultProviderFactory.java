/*
 * Factory that returns the NativeAdData2 held by a KeyHolder2, re-reading the key on every get().
 */
package ads.client;

public final class ResultProviderFactory implements Factory {

  public final KeyHolder2 provider;

  public ResultProviderFactory(KeyHolder2 keyHolder) {
    this.provider = keyHolder;
  }

  public static ResultProviderFactory create(KeyHolder2 keyHolder) {
    return new ResultProviderFactory(keyHolder);
  }

  public static NativeAdData2 provideResult(KeyHolder2 keyHolder) {
    NativeAdData2 nativeAdData = keyHolder.getKey();
    // A null key makes checkNotNull throw with this message instead of passing null on to the
    // caller.
    Preconditions.checkNotNull(nativeAdData, "Cannot return null from a non-@Nullable @Provides method");
    return nativeAdData;
  }

  @Override
  public final Object get() {
    return provideResult(provider);
  }
}
