/*
 * Wraps one NativeAdData2 reference fixed at construction and returns it from getKey.
 */
package ads.client;

public final class KeyHolder2 {
  public final NativeAdData2 nativeAdData;

  public KeyHolder2(NativeAdData2 nativeAdData) {
    this.nativeAdData = nativeAdData;
  }

  public final NativeAdData2 getKey() {
    return nativeAdData;
  }
}
