package ads.client;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

/** The helpers that depend on the platform version; ServiceLocator picks one by SDK_INT. */
public class OsVersion {
  public final int sdkVersion;

  public OsVersion(int sdkVersion) {
    this.sdkVersion = sdkVersion;
  }

  public static OsVersion forSdkVersion(int sdkVersion) {
    return new OsVersion(sdkVersion);
  }

  public WebResourceResponse createWebResourceResponse(String mimeType, String charset, int statusCode,
      String reasonPhrase, Map<String, String> headers, InputStream data) {
    return new WebResourceResponse(mimeType, charset, statusCode, reasonPhrase, headers, data);
  }

  public String fetchUserAgent(Context context) {
    return WebSettings.getDefaultUserAgent(context);
  }
}
