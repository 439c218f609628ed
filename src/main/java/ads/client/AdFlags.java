/*
 * Declares the SDK's flags as static constants, built when the class is loaded, each with its
 * settings id, key and default. init, and initialize as another name for it, hand the context to
 * AdLogger so the settings can be read. getStringList reports the string flags that the registry
 * knows.
 */
package ads.client;

import android.content.Context;

import java.util.List;

/**
 * The flags of initialization, rewarded ads, measurement and the signal collectors.
 * Each flag is read from the flag settings (FlagStore) and gives its default until they hold a
 * value for its key. All are settings flags (id 1), which FlagRegistry.saveToPreferences writes.
 */
public final class AdFlags {
  public static final Flag<Boolean> precacheEnabled = Flag.createBoolean(1, "precache", Boolean.FALSE);
  public static final Flag<Boolean> useNativeLoader = Flag.createBoolean(1, "native_rewarded_loader", Boolean.FALSE);
  public static final Flag<Boolean> useMetadataAppId = Flag.createBoolean(1, "metadata_app_id", Boolean.FALSE);
  public static final Flag<Boolean> useRewardedRunnable = Flag.createBoolean(1, "rewarded_runnable", Boolean.FALSE);
  public static final Flag<Boolean> measurementFlag = Flag.createBoolean(1, "measurement", Boolean.FALSE);
  public static final Flag<Boolean> measurementFallbackFlag = Flag.createBoolean(1, "measurement_fallback", Boolean.FALSE);
  public static final Flag<Boolean> enableFlag = Flag.createBoolean(1, "enable_check", Boolean.FALSE);
  public static final Flag<Boolean> rewardedVideoEnabled = Flag.createBoolean(1, "rewarded_video_show", Boolean.TRUE);
  public static final Flag<Boolean> customDataEnabled = Flag.createBoolean(1, "rewarded_video_custom_data", Boolean.FALSE);
  /**
   * Defaults to 2000 ms, two seconds, until the settings hold a value for this key.
   */
  public static final Flag<Long> locationTimeout = Flag.createLong(1, "location_timeout_ms", 2000L);
  public static final Flag<Boolean> initEncoderEagerly = Flag.createBoolean(1, "init_encoder_eagerly", Boolean.FALSE);
  public static final Flag<Boolean> forbidUiThreadSignals = Flag.createBoolean(1, "forbid_ui_thread_signals", Boolean.FALSE);
  public static final Flag<Boolean> reportSignalLatency = Flag.createBoolean(1, "report_signal_latency", Boolean.FALSE);
  /**
   * The retry delay and the client signal timeout both default to 1000 ms but use separate keys,
   * so changing one leaves the other as it is.
   */
  public static final Flag<Long> retryDelayFlag = Flag.createLong(1, "retry_delay_ms", 1000L);
  public static final Flag<Long> timeoutFlag = Flag.createLong(1, "client_signal_timeout_ms", 1000L);
  public static final Flag<String> MATCH_PATTERN = Flag.createString(1, "match_pattern", "");
  public static final Flag<Boolean> monitorVideoDownloads = Flag.createBoolean(1, "monitor_video_downloads", Boolean.FALSE);
  public static final Flag<Boolean> SCROLL_AWARE_ENABLED = Flag.createBoolean(1, "scroll_aware", Boolean.FALSE);
  /**
   * Defaults to 500 ms, half a second.
   */
  public static final Flag<Long> SCROLL_AWARE_DELAY_MS = Flag.createLong(1, "scroll_aware_delay_ms", 500L);
  public static final Flag<String> AD_CLASS_PREFIX = Flag.createString(1, "ad_class_prefix", "ads.");
  public static final Flag<Boolean> KEEP_FULL_TRACES = Flag.createBoolean(1, "keep_full_traces", Boolean.FALSE);
  /**
   * Defaults to 3600000 ms, which is one hour (60 × 60 × 1000).
   */
  public static final Flag<Long> flag = Flag.createLong(1, "cached_page_lifetime_ms", 3600000L);

  /** Opens the flag settings of the application, once. */
  public static void init(Context context) {
    AdLogger.getInstance().initialize(context);
  }

  /**
   * Behaves the same as init; both names end in one initialize call on AdLogger's instance.
   */
  public static void initialize(Context context) {
    init(context);
  }

  /**
   * Answers from AdLogger's flag registry, not from the constants in this class.
   */
  public static List<String> getStringList() {
    return AdLogger.getFlagRegistry().getStringFlags();
  }
}
