/*
 * Base of the version-specific helpers, also used below API 17. forSdkVersion picks the subclass:
 * 21 and up gets WebViewFactory, 17 to 20 gets Api17Compat, and lower gets this class; for
 * example, 19 returns Api17Compat. Subclasses override the methods whose behaviour changes with
 * the version.
 */
package ads.client;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

/** The helpers that depend on the platform version; ServiceLocator picks one by SDK_INT. */
public class OsVersion {
  /**
   * The SDK level this instance was chosen for.
   */
  public final int sdkVersion;

  public OsVersion(int sdkVersion) {
    this.sdkVersion = sdkVersion;
  }

  public static OsVersion forSdkVersion(int sdkVersion) {
    // The checks run from the highest level down, so the first threshold that matches wins.
    if (sdkVersion >= 21) {
      return new WebViewFactory(sdkVersion);
    }
    return sdkVersion >= 17 ? new Api17Compat(sdkVersion) : new OsVersion(sdkVersion);
  }

  /**
   * The bitmap as a drawable for the overlay's window background, blurred first when blur is set
   * and radius rounds to at least one pixel.
   */
  public Drawable blur(Context context, Bitmap bitmap, boolean blur, float radius) {
    // When no blur is done, the original bitmap itself is wrapped, not a copy.
    Bitmap result = bitmap;
    // The radius is rounded, so 0.4 gives 0 and skips the blur, and 2.6 gives 3.
    int pixelsRadius = Math.round(radius);
    if (blur && pixelsRadius > 0) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      // A separable box blur: the pass along rows, then the pass along columns, stands in for a
      // square window of side 2r+1.
      boxBlur(pixels, width, height, pixelsRadius, true);
      boxBlur(pixels, width, height, pixelsRadius, false);
      // The blurred pixels always come back as ARGB_8888, whatever the source bitmap's config was.
      result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
    return new BitmapDrawable(context.getResources(), result);
  }

  /** Averages each channel over radius pixels on either side, along rows or along columns. */
  private static void boxBlur(int[] pixels, int width, int height, int radius, boolean alongRows) {
    // A separate output buffer keeps values already blurred from feeding the windows of later
    // pixels on the same line.
    int[] out = new int[pixels.length];
    int lines = alongRows ? height : width;
    int length = alongRows ? width : height;
    for (int line = 0; line < lines; line++) {
      for (int i = 0; i < length; i++) {
        int alpha = 0, red = 0, green = 0, blue = 0, count = 0;
        // The window is clipped at the edges. With radius 2 and length 10, pixel 0 averages
        // indexes 0 to 2 (count 3), and pixel 5 averages 3 to 7 (count 5).
        for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
          // Along rows, the line is the row and k the column; along columns, the roles swap, so
          // the index becomes k*width+line.
          int pixel = pixels[alongRows ? line * width + k : k * width + line];
          // Alpha is read with an unsigned shift, so an opaque pixel's top byte gives 255 and not
          // a negative number.
          alpha += pixel >>> 24;
          red += (pixel >> 16) & 0xFF;
          green += (pixel >> 8) & 0xFF;
          blue += pixel & 0xFF;
          count++;
        }
        // Integer division truncates each average; for example, alpha values 255, 255 and 254 give
        // 764/3 = 254.
        out[alongRows ? line * width + i : i * width + line] =
            (alpha / count) << 24 | (red / count) << 16 | (green / count) << 8 | blue / count;
      }
    }
    // The result is copied back so the second pass reads the first pass's output.
    System.arraycopy(out, 0, pixels, 0, pixels.length);
  }

  public WebResourceResponse createWebResourceResponse(String mimeType, String charset, int statusCode,
      String reasonPhrase, Map<String, String> headers, InputStream data) {
    return new WebResourceResponse(mimeType, charset, statusCode, reasonPhrase, headers, data);
  }

  /** The layout of an ad's view in its frame: the whole frame. */
  public ViewGroup.LayoutParams createLayoutParams() {
    // Both sides fill the parent.
    return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  public String fetchUserAgent(Context context) {
    return WebSettings.getDefaultUserAgent(context);
  }

  /** The ad web view's client, for this OS version. */
  public WebViewClientBase createWebViewClient(AdWebView3 webView, ClientHints clientHints, boolean mixedContentAllowed) {
    // The base client serves every level; subclasses may return another client.
    return new WebViewClientBase(webView, clientHints, mixedContentAllowed);
  }

  /** The web view's cookie manager; none before API 21 (WebViewFactory has it). */
  public CookieManager getCookieManager(Context context) {
    return null;
  }

  /** The alert dialogs' theme; 0 for the platform's default. */
  public int getAlertDialogTheme() {
    return 0;
  }

  public void setBackground(android.view.View view, Drawable background) { view.setBackground(background); }

  public void removeGlobalLayoutListener(android.view.ViewTreeObserver observer, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) { observer.removeOnGlobalLayoutListener(listener); }

  /** Whether wifi is on (1) or off (0); before API 17 the setting is in Settings.System. */
  @SuppressWarnings("deprecation")
  public int getWifiOn(ContentResolver contentResolver) {
    return Settings.System.getInt(contentResolver, "wifi_on", 0);
  }

  /** Whether airplane mode is on (1) or off (0); before API 17 the setting is in Settings.System. */
  @SuppressWarnings("deprecation")
  public int getAirplaneModeOn(ContentResolver contentResolver) {
    return Settings.System.getInt(contentResolver, "airplane_mode_on", 0);
  }

  /** Sets what this OS version needs on an ad web view's settings; true when it set anything. */
  public boolean configureWebSettings(Context context, WebSettings webSettings) {
    // The base sets nothing and reports false.
    return false;
  }

  /** Stores the web view's current default user agent; before API 17 there is none to read. */
  public void updateUserAgent(Context context) {}
}
