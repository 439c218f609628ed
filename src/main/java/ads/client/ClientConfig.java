package ads.client;

import android.content.Context;

public final class ClientConfig {
  public final Context context;
  public final RequestOptions settings;
  public final ClientConfig2 storage;
  public final EventLogger logger;

  /**
   * The ClientConfig2 passed as internal is kept in the storage field.
   */
  public ClientConfig(
      Context context, ClientConfig2 internal, EventLogger logger, RequestOptions settings) {
    this.context =  context;
    this.storage = internal;
    this.logger = logger;
    this.settings = settings;
  }

  /** The display cutout's rectangles as "l,t,r,b|..."; "" when there is none, null until recorded. */
  public String cutoutInfo;

  public final synchronized String getCutoutInfo() {
    return cutoutInfo;
  }

  public final synchronized void setCutoutInfo(String cutoutInfo) {
    this.cutoutInfo = cutoutInfo;
  }

  /** The client's ad-quality tracking (ClientFactory hands it to each request). */
  public final AdIcon adIcon = new AdIcon();
}
