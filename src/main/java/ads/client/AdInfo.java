package ads.client;

/** The info about a loaded ad that its result listener is given (AdResultListener.onAdInfo). */
public interface AdInfo {
}
