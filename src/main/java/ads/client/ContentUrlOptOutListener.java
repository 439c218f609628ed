/*
 * Copies the content_url_opted_out header into the client settings on each setHeaders call.
 */
package ads.client;

import java.util.Map;

public final class ContentUrlOptOutListener implements HeaderSink {
  public ClientConfig2 adsSettings;

  public ContentUrlOptOutListener(ClientConfig2 adsSettings) {
    this.adsSettings = adsSettings;
  }

  @Override
  public final void setHeaders(Map<String, String> headers) {
    // A missing header, or any value other than "true" in any case, becomes false.
    adsSettings.setContentUrlOptedOut(Boolean.parseBoolean(headers.get("content_url_opted_out")));
  }
}
