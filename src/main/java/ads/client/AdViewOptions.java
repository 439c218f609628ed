package ads.client;

/** The options a NativeAdViewImpl is built with (NativeAdViewFactory). */
public interface AdViewOptions {
}
