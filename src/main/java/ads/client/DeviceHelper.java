/*
 * Three checks ask the package manager whether any activity can take a sample intent, and the
 * fourth asks whether the storage permission is granted. All of them read the one context given at
 * construction.
 */
package ads.client;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The device features of one context, which the device metrics are read against: what the device
 * can do for an ad (MraidCapabilities reads them as tel, sms, calendar and storePicture).
 */
public final class DeviceHelper {
  public final Context context;

  public DeviceHelper(Context context) {
    this.context = context;
  }

  /** The device can dial a number (tel). */
  public final boolean isInterstitialAllowed() {
    return canHandle(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
  }

  /** The device can send a text (sms). */
  public final boolean isVideoAllowed() {
    return canHandle(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:")));
  }

  /** The device can add a calendar event (calendar). */
  public final boolean isForceRefreshEnabled() {
    return canHandle(new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.dir/event"));
  }

  /** The app may store a picture (storePicture). */
  public final boolean isSkipCacheEnabled() {
    // checkCallingOrSelfPermission also counts the calling process during an IPC call, so the
    // answer can reflect another app's grant.
    return this.context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * An empty match list means no installed activity can take the intent, so the check fails.
   */
  public final boolean canHandle(Intent intent) {
    return !this.context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
  }
}
