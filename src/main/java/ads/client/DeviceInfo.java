/*
 * Collects a snapshot of device state into public fields and can turn it into an AdSettings. The
 * first constructor queries the audio, telephony and battery services, resolves VIEW intents, and
 * reads the locale, package versions and display metrics. The second constructor refreshes audio,
 * telephony and battery data, reads build properties and copies every other value from a given
 * AdSettings. Each gather method overwrites only its own group of fields, and snapshot passes the
 * current field values into a new AdSettings.
 */
package ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import security.context.ContextHelperHolder;
import sdk.client.services.core.security.util.ContextFlags;
import sdk.client.services.core.security.util.PlatformVersion;
import ads.signals.internal.ServiceLocator;

public final class DeviceInfo {

  // Display and battery
  public float density;
  public int heightPixels;
  public int widthPixels;
  public double batteryLevel;

  // Charging state, build details and feature flag
  public boolean charging;
  /**
   * hasFeatureFlag, fingerprint and device are set only by the constructor that takes an
   * AdSettings; the Context-only constructor leaves them false and null.
   */
  public boolean hasFeatureFlag;
  public String fingerprint, device;

  // Calculated using PackageManager intent resolution
  public boolean mapsAvailable, browserAvailable;

  // Calculated using system services
  public boolean metered;
  public int audioMode, ringerMode, musicVolume, ringVolume;
  public boolean musicActive, speakerphoneOn;

  // Calculated using TelephonyManager and ConnectivityManager
  public int phoneType, networkType, activeNetworkType, networkState;
  public String networkOperator;

  // Locale, flags and package versions
  public String country;
  public boolean trackingLimited;
  /**
   * This is the only final field, so each constructor must assign it exactly once, and it cannot
   * change after construction.
   */
  public final boolean adsEnabledFlag;
  public boolean secureFlag;
  public String language, marketVersion, vendingVersion;

  /**
   * Captures a snapshot of the device: audio, telephony and battery state, locale, available
   * handlers, package versions and display metrics.
   */
  public DeviceInfo(Context context) {
    PackageManager pm = context.getPackageManager();
    gatherAudioInfo(context);
    gatherTelephonyInfo(context);
    gatherBatteryInfo(context);
    Locale locale = Locale.getDefault();

    // A handler counts as available when resolveActivity returns a match; any failure inside
    // resolveViewIntent is logged and also yields false.
    mapsAvailable =
        resolveViewIntent(pm, "geo:0,0?q=donuts") != null;
    browserAvailable =
        resolveViewIntent(pm, "http://www.google.com") != null;

    country = locale.getCountry();
    AdLogger.getAdStorage();
    trackingLimited = AdUtils.isEmulator();
    adsEnabledFlag = ContextFlags.isEnabled(context);
    secureFlag = ContextFlags.isSecure(context);
    language = locale.getLanguage();
    marketVersion = getAdsPackageVersion(context, pm);
    vendingVersion = getVendingVersion(context);

    // Display metrics are read last, so when resources or metrics are null the constructor returns
    // early with density, width and height left at zero while every other field is already set.
    Resources res = context.getResources();
    if (res == null) {
      return;
    }
    DisplayMetrics metrics = res.getDisplayMetrics();
    if (metrics == null) {
      return;
    }
    density = metrics.density;
    widthPixels = metrics.widthPixels;
    heightPixels = metrics.heightPixels;
  }

  /** Gathers fresh audio, telephony and battery data and takes the rest from a precomputed AdSettings. */
  public DeviceInfo(Context context, AdSettings settings) {
    gatherAudioInfo(context);
    gatherTelephonyInfo(context);
    gatherBatteryInfo(context);

    fingerprint = Build.FINGERPRINT;
    device = Build.DEVICE;
    // Both the platform feature check and the context check must pass, and the second is not
    // evaluated when the first fails.
    hasFeatureFlag = PlatformVersion.isFeatureSupported() && ContextChecks.isSafe(context);

    // Each remaining field is copied straight from settings; this constructor does no intent
    // resolution, locale lookup or package query.
    mapsAvailable = settings.enabled;
    browserAvailable = settings.debug;
    country = settings.adUnitId;
    trackingLimited = settings.testMode;
    adsEnabledFlag = settings.nonPersonalized;
    secureFlag = settings.tagForChild;
    language = settings.sessionId;
    marketVersion = settings.adSize;
    vendingVersion = settings.label;
    density = settings.density;
    widthPixels = settings.timeoutMillis;
    heightPixels = settings.retryCount;
  }

  /** Resolves the activity that would handle a VIEW intent for the given URL. */
  public static ResolveInfo resolveViewIntent(PackageManager pm, String url) {
    // Catches Throwable, not only exceptions, so any parse or resolution error is logged and
    // turned into null instead of propagating into the constructor.
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      return pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    } catch (Throwable err) {
      ServiceLocator.getEventLog().logError(err, "DeviceInfo.getResolveInfo");
      return null;
    }
  }

  /** Get the version of the app backing the 'market://details?id=com.google.android.gms.ads' URL. */
  public static String getAdsPackageVersion(Context context, PackageManager pm) {
    // Returns null when nothing handles the URL, when the match has no activity, or when the
    // owning package cannot be found.
    ResolveInfo ri = resolveViewIntent(pm, "market://details?id=com.google.android.gms.ads");
    if (ri == null) {
      return null;
    }

    ActivityInfo ai = ri.activityInfo;
    if (ai == null) {
      return null;
    }

    try {
      PackageInfo info = ContextHelperHolder
          .getHelper(context).getPackageInfo(ai.packageName, 0);
      if (info != null) {
        // Joins the version code and the package name, so versionCode 1234 for package a.b gives
        // "1234.a.b".
        return info.versionCode + "." + ai.packageName;
      }
    } catch (PackageManager.NameNotFoundException ignored) {
      // Fall through to return null.
    }
    return null;
  }

  /** Get the version of the Play Store package. */
  public static String getVendingVersion(Context context) {
    try {
      // GET_META_DATA also requests meta-data, but only versionCode and packageName are used; any
      // exception, including an unknown package, gives null.
      PackageInfo info = ContextHelperHolder
          .getHelper(context).getPackageInfo("com.android.vending", PackageManager.GET_META_DATA);
      if (info != null) {
        return info.versionCode + "." + info.packageName;
      }
    } catch (Exception ignored) {
    }
    return null;
  }

  /** Populate fields with information from the AudioManager. */
  public final void gatherAudioInfo(Context context) {
    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (audio != null) {
      // Audio properties.
      try {
        audioMode = audio.getMode();
        musicActive = audio.isMusicActive();
        speakerphoneOn = audio.isSpeakerphoneOn();
        musicVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        ringerMode = audio.getRingerMode();
        ringVolume = audio.getStreamVolume(AudioManager.STREAM_RING);
        // Returning here skips the defaults below. The defaults run both when the service is
        // absent and when a read throws part-way, which overwrites any fields already set.
        return;
      } catch (Throwable err) {
        ServiceLocator.getEventLog().logError(err, "DeviceInfo.gatherAudioInfo");
      }
    }
    audioMode = AudioManager.MODE_INVALID;
    musicActive = false;
    speakerphoneOn = false;
    musicVolume = 0;
    ringerMode = AudioManager.RINGER_MODE_NORMAL;
    ringVolume = 0;
  }

  /** Populate fields with information from the TelephonyManager. */
  @TargetApi(16)
  public final void gatherTelephonyInfo(Context context) {
    TelephonyManager tm =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    networkOperator = tm.getNetworkOperator();
    networkType = tm.getNetworkType();
    phoneType = tm.getPhoneType();
    // These are sentinels: -2 means the permission check failed and -1 means it passed but there
    // is no active network. networkState stays -1 unless an active network exists.
    activeNetworkType = -2;
    metered = false;
    networkState = -1;

    // Use ConnectivityManager.isActiveNetworkMetered() and getActiveNetworkInfo() for API 16.
    ServiceLocator.getDeviceInfo();
    if (PermissionUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
      NetworkInfo activeInfo = cm.getActiveNetworkInfo();
      if (activeInfo != null) {
        activeNetworkType = activeInfo.getType();
        // Stores the DetailedState as its enum ordinal, so the number depends on the declaration
        // order of that enum.
        networkState = activeInfo.getDetailedState().ordinal();
      } else {
        activeNetworkType = -1;
      }

      // isActiveNetworkMetered exists only from API 16, so on older releases metered stays false.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        metered = cm.isActiveNetworkMetered();
      }
    }
  }

  /** Populate fields with battery and charging information. */
  public final void gatherBatteryInfo(Context context) {
    // Registering a null receiver for the sticky battery broadcast only returns the last
    // ACTION_BATTERY_CHANGED intent and keeps no receiver registered.
    Intent batteryStatus =
        context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (batteryStatus != null) {
      int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
      boolean isFull = status == BatteryManager.BATTERY_STATUS_FULL;
      // A status of full is folded into charging, so a fully charged device reports charging as
      // true.
      charging = isCharging || isFull;
      // The level is divided by the scale as a float, so level 45 with scale 100 gives 0.45;
      // without a sticky intent, batteryLevel is -1.
      batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
          / (float) batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    } else {
      charging = false;
      batteryLevel = -1;
    }
  }

  /** Return an AdSettings view populated by the current DeviceInfo. */
  public final AdSettings snapshot() {
    // The arguments are positional, so their order must match the AdSettings constructor's
    // parameters; reordering them would silently swap values of the same type.
    return new AdSettings(
        audioMode,
        mapsAvailable,
        browserAvailable,
        networkOperator,
        country,
        trackingLimited,
        adsEnabledFlag,
        secureFlag,
        musicActive,
        speakerphoneOn,
        language,
        marketVersion,
        vendingVersion,
        musicVolume,
        activeNetworkType,
        networkType,
        phoneType,
        ringerMode,
        ringVolume,
        density,
        widthPixels,
        heightPixels,
        batteryLevel,
        charging,
        metered,
        networkState,
        fingerprint,
        hasFeatureFlag,
        device);
  }

}
