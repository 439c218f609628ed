package ads.client;

/** AdLogger's eighth part of AdsComponent. */
public final class QueryCreator implements NativeEventBridge {
}
