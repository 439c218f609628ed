package ads.client;

/** The network info that NativeAdProvider provides: what its NetworkInfoSource is. */
public interface NetworkInfo2 extends NetworkInfoSource {
}
