/*
 * An immutable width, height and full-screen triple. The two shared constants carry zero width and
 * height, real sizes come only from fromAdSize, and the getters hand out the same constant
 * instances every time.
 */
package ads.client;

/**
 * The size state of an ad WebView: the default (sized by its layout), full screen (an interstitial
 * or a full-screen video) or the size of a banner's AdSize.
 */
public final class WebConfig {
  public static final WebConfig DEFAULT = new WebConfig(0, 0, false);
  public static final WebConfig FULLSCREEN = new WebConfig(0, 0, true);

  public final int width;
  public final int height;
  public final boolean fullScreen;

  public WebConfig(int width, int height, boolean fullScreen) {
    this.width = width;
    this.height = height;
    this.fullScreen = fullScreen;
  }

  public static WebConfig getDefaultConfig() {
    return DEFAULT;
  }

  public static WebConfig getFullscreenConfig() {
    return FULLSCREEN;
  }

  /**
   * Copies the AdSize's width and height and is never full screen: a 320x50 AdSize gives
   * WebConfig(320, 50, false).
   */
  public static WebConfig fromAdSize(AdSize adSize) {
    return new WebConfig(adSize.width, adSize.height, false);
  }

  public boolean isFullScreen() {
    return this.fullScreen;
  }
}
