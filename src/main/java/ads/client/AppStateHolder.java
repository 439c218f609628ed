/*
 * Holds the app-wide context, version info, settings and web-view count, guarded by the holder's
 * own lock. Until initialize has run, getContext and getResources return null.
 */
package ads.client;

import android.content.Context;
import android.content.res.Resources;

/**
 * The app-wide state of the ads code that ServiceLocator.getEventLog hands out: the application's
 * Context and version information, which AdManagerImpl.initialize gives it, and the error log.
 */
public final class AppStateHolder {
  public Context context;
  public AdSizeParcel versionInfo;
  /**
   * Created together with the holder and never replaced, so getSettingsHolder needs no lock.
   */
  public final AppSettingsHolder settingsHolder = new AppSettingsHolder();
  /** The ad web views that are open now. */
  public int webViewCount;

  /** Keeps the first application Context and version information; later calls change nothing. */
  public final synchronized void initialize(Context context, AdSizeParcel versionInfo) {
    if (this.context != null) {
      return;
    }
    // The application context is kept in preference to the given one; the given context is used
    // only when it has no application context.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.versionInfo = versionInfo;
  }

  public final synchronized Context getContext() {
    return context;
  }

  /** The resources of the application, null before initialize. */
  public final synchronized Resources getResources() {
    return context != null ? context.getResources() : null;
  }

  /** The app settings that the settings response stores and AdManagerImpl reads. */
  public final AppSettingsHolder getSettingsHolder() {
    return settingsHolder;
  }

  /**
   * Increments and decrements both happen under the lock, so concurrent creations and destructions
   * keep the count exact.
   */
  public final synchronized void recordWebViewCreated() {
    webViewCount++;
  }

  public final synchronized void recordWebViewDestroyed() {
    webViewCount--;
  }

  /**
   * This only logs; the holder's state is not changed.
   */
  public final void logError(Throwable error, String where) {
    AdsLog.error(where, error);
  }
}
