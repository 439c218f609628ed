package ads.client;

/** A source of the device's network info, as NativeAdProvider is handed one. */
public interface NetworkInfoSource {
}
