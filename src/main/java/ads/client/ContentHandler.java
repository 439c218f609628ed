/*
 * Immutable triple set once in the constructor. The fields are public final and unchecked, so
 * consumers read them directly.
 */
package ads.client;

/**
 * A native ad session's content handler: the adapter class name, the session's presenter and the
 * ad's assets it works on. AdsComponent2 builds it (ContentHandlerFactory) and hands it to the
 * presenter factory.
 */
public final class ContentHandler {
  public final String adapterClassName;
  public final AdAdapter presenter;
  public final NativeAdData2 adData;

  public ContentHandler(String adapterClassName, AdAdapter presenter, NativeAdData2 adData) {
    this.adapterClassName = adapterClassName;
    this.presenter = presenter;
    this.adData = adData;
  }
}
