package ads.client;

/** AdsComponent's eighth part; AdsComponent takes it and keeps nothing of it. */
public interface NativeEventBridge {
}
