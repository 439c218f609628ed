/*
 * All flags are created once, when the class loads, as static fields; each is a Flag with settings
 * id 1, a string key and a typed default. The Java field name is only a handle: the key is what is
 * looked up in the settings, so renaming a field leaves stored values reachable while changing a
 * key string does not. Only init and getExperimentIds reach storage, both through AdLogger.
 */
package ads.client;

import android.content.Context;

import java.util.List;

/**
 * The flags of the ad requests, rendering, signals and logging. adUrlFlag holds the ad server's address.
 * Each flag is read from the flag settings (FlagStore) and gives its default until they hold a
 * value for its key. All are settings flags (id 1), which FlagRegistry.saveToPreferences writes.
 */
public final class FeatureFlags {
  /**
   * Every create method takes the same three arguments, settings id, key and default. Field and
   * key names often differ: enabledFlag reads "http_stack_enabled".
   */
  public static final Flag<Boolean> enabledFlag = Flag.createBoolean(1, "http_stack_enabled", Boolean.FALSE);
  public static final Flag<Boolean> fallbackFlag = Flag.createBoolean(1, "fallback_without_ad_unit", Boolean.FALSE);
  /**
   * The string flags here, ad_url, ad_unit_id and those below, all default to the empty string
   * until a stored value exists for their key.
   */
  public static final Flag<String> adUrlFlag = Flag.createString(1, "ad_url", "");
  public static final Flag<String> adUnitIdFlag = Flag.createString(1, "ad_unit_id", "");
  public static final Flag<Boolean> verboseLogging = Flag.createBoolean(1, "verbose_logging", Boolean.FALSE);
  public static final Flag<Boolean> debugEnabled = Flag.createBoolean(1, "debug_logging", Boolean.FALSE);
  /**
   * Typed Long, so the default is written 1000L; createLong, createInt and createBoolean each fix
   * the type a stored value is read as.
   */
  public static final Flag<Long> timeoutFlag = Flag.createLong(1, "signal_timeout_ms", 1000L);
  public static final Flag<Boolean> signalTimingFlag = Flag.createBoolean(1, "signal_timing", Boolean.FALSE);
  public static final Flag<Boolean> SIGNAL_OPTION_DISABLED = Flag.createBoolean(1, "signal_option_disabled", Boolean.FALSE);
  /**
   * A long default of 16 under the key frame_update_interval_ms.
   */
  public static final Flag<Long> FRAME_UPDATE_INTERVAL_MS = Flag.createLong(1, "frame_update_interval_ms", 16L);
  public static final Flag<Boolean> CACHE_BIND_ON_INIT = Flag.createBoolean(1, "cache_bind_on_init", Boolean.FALSE);
  public static final Flag<Boolean> CACHE_BIND_ON_SESSION_CHANGE = Flag.createBoolean(1, "cache_bind_on_session_change", Boolean.FALSE);
  public static final Flag<Boolean> CACHE_REBIND_ENABLED = Flag.createBoolean(1, "cache_rebind_enabled", Boolean.FALSE);
  /**
   * Defaults to 1000L; the three cache booleans above it all default to false.
   */
  public static final Flag<Long> CACHE_REBIND_DELAY_MS = Flag.createLong(1, "cache_rebind_delay_ms", 1000L);
  public static final Flag<Boolean> INTERSTITIAL_FOREGROUND_CHECK = Flag.createBoolean(1, "interstitial_foreground_check", Boolean.FALSE);
  public static final Flag<Boolean> INTERSTITIAL_BACKGROUND_REPORTING = Flag.createBoolean(1, "interstitial_background_reporting", Boolean.FALSE);
  /**
   * listenerFlag reads the key "listener_enabled", not its field name.
   */
  public static final Flag<Boolean> listenerFlag = Flag.createBoolean(1, "listener_enabled", Boolean.FALSE);
  public static final Flag<Boolean> newEngineFlag = Flag.createBoolean(1, "web_view_new_engine", Boolean.FALSE);
  public static final Flag<Boolean> reloadOnReady = Flag.createBoolean(1, "web_view_reload_on_ready", Boolean.FALSE);
  /**
   * booleanFlag is looked up under "view_snapshot_enabled"; search by key, not by field name, to
   * find its uses in stored settings.
   */
  public static final Flag<Boolean> booleanFlag = Flag.createBoolean(1, "view_snapshot_enabled", Boolean.FALSE);
  /**
   * Seven flags, featureFlag1 to featureFlag7, map to keys optional_signal_source_1 to
   * optional_signal_source_7 with the same number; all default to false.
   */
  public static final Flag<Boolean> featureFlag1 = Flag.createBoolean(1, "optional_signal_source_1", Boolean.FALSE);
  public static final Flag<Boolean> featureFlag2 = Flag.createBoolean(1, "optional_signal_source_2", Boolean.FALSE);
  public static final Flag<Boolean> featureFlag3 = Flag.createBoolean(1, "optional_signal_source_3", Boolean.FALSE);
  public static final Flag<Boolean> featureFlag4 = Flag.createBoolean(1, "optional_signal_source_4", Boolean.FALSE);
  public static final Flag<Boolean> featureFlag5 = Flag.createBoolean(1, "optional_signal_source_5", Boolean.FALSE);
  public static final Flag<Boolean> featureFlag6 = Flag.createBoolean(1, "optional_signal_source_6", Boolean.FALSE);
  public static final Flag<Boolean> featureFlag7 = Flag.createBoolean(1, "optional_signal_source_7", Boolean.FALSE);
  /**
   * A long default of 500 under background_delay_ms.
   */
  public static final Flag<Long> backgroundDelayMs = Flag.createLong(1, "background_delay_ms", 500L);
  /**
   * SERVICE_NAME_FLAG and CLIENT_NAME_FLAG read the keys service_name and client_name.
   */
  public static final Flag<String> SERVICE_NAME_FLAG = Flag.createString(1, "service_name", "");
  public static final Flag<String> CLIENT_NAME_FLAG = Flag.createString(1, "client_name", "");
  public static final Flag<Boolean> enableMediaAspectRatio = Flag.createBoolean(1, "media_aspect_ratio", Boolean.FALSE);
  public static final Flag<Boolean> rewardedCustomDataEnabled = Flag.createBoolean(1, "rewarded_custom_data", Boolean.FALSE);
  public static final Flag<Boolean> rendererAsyncFlag = Flag.createBoolean(1, "renderer_async", Boolean.FALSE);
  /**
   * An Integer flag with default 60 under a key ending in _seconds, unlike the long flags whose
   * keys end in _ms.
   */
  public static final Flag<Integer> rendererTimeoutFlag = Flag.createInt(1, "renderer_timeout_seconds", 60);
  public static final Flag<Boolean> renderTimingEnabled = Flag.createBoolean(1, "render_timing", Boolean.FALSE);
  public static final Flag<Boolean> adapterFailureAsNoFill = Flag.createBoolean(1, "adapter_failure_as_no_fill", Boolean.FALSE);
  /**
   * Both default to 2000L, twice the 1000L default of timeoutFlag.
   */
  public static final Flag<Long> GMS_SIGNAL_TIMEOUT = Flag.createLong(1, "gms_signal_timeout_ms", 2000L);
  public static final Flag<Long> HTTP_SIGNAL_TIMEOUT = Flag.createLong(1, "http_signal_timeout_ms", 2000L);
  /**
   * The two keys name a vertex and a fragment shader; both are strings.
   */
  public static final Flag<String> vertexShaderFlag = Flag.createString(1, "spherical_vertex_shader", "");
  public static final Flag<String> fragmentShaderFlag = Flag.createString(1, "spherical_fragment_shader", "");
  public static final Flag<Boolean> initializeSignalsEnabled = Flag.createBoolean(1, "initialize_signals", Boolean.FALSE);
  public static final Flag<Boolean> CUSTOM_QUERY_PARSING = Flag.createBoolean(1, "custom_query_parsing", Boolean.FALSE);
  public static final Flag<Boolean> CRASH_REPORTING_ENABLED = Flag.createBoolean(1, "crash_reporting", Boolean.FALSE);
  /**
   * WHITELIST_REGEX and BLACKLIST_REGEX read the keys allowed_url_regex and blocked_url_regex.
   */
  public static final Flag<String> WHITELIST_REGEX = Flag.createString(1, "allowed_url_regex", "");
  public static final Flag<String> BLACKLIST_REGEX = Flag.createString(1, "blocked_url_regex", "");
  public static final Flag<Boolean> CHECK_VISIBLE_RECT = Flag.createBoolean(1, "check_visible_rect", Boolean.FALSE);
  public static final Flag<Boolean> CONSENT_STRING_ENABLED = Flag.createBoolean(1, "consent_string", Boolean.FALSE);
  public static final Flag<Boolean> IAB_CONSENT_ENABLED = Flag.createBoolean(1, "iab_consent", Boolean.FALSE);
  public static final Flag<Boolean> NAME_FILTER_ENABLED = Flag.createBoolean(1, "name_filter", Boolean.FALSE);
  /**
   * NAME_BLOCKLIST and NAME_ALLOWLIST are strings, next to the NAME_FILTER_ENABLED boolean that
   * defaults to false.
   */
  public static final Flag<String> NAME_BLOCKLIST = Flag.createString(1, "name_blocklist", "");
  public static final Flag<String> NAME_ALLOWLIST = Flag.createString(1, "name_allowlist", "");
  public static final Flag<Boolean> cutoutFlag = Flag.createBoolean(1, "display_cutout", Boolean.FALSE);
  public static final Flag<String> encodedKeyset = Flag.createString(1, "encoded_keyset", "");
  public static final Flag<Boolean> BUNDLE_SIGNAL_DISABLED = Flag.createBoolean(1, "bundle_signal_disabled", Boolean.FALSE);
  public static final Flag<Boolean> streamLoadTimeoutEnabled = Flag.createBoolean(1, "stream_load_timeout", Boolean.FALSE);
  /**
   * An Integer, default 60 under stream_load_timeout_seconds; the boolean stream_load_timeout
   * above it defaults to false.
   */
  public static final Flag<Integer> streamLoadTimeoutSeconds = Flag.createInt(1, "stream_load_timeout_seconds", 60);
  public static final Flag<Boolean> AD_KEY_SIGNAL_ENABLED = Flag.createBoolean(1, "ad_key_signal", Boolean.FALSE);
  public static final Flag<Boolean> safeBrowsingErrorLogging = Flag.createBoolean(1, "safe_browsing_error_logging", Boolean.FALSE);
  public static final Flag<Boolean> ACTIVITY_FLAG = Flag.createBoolean(1, "activity_tracking", Boolean.FALSE);
  /**
   * The only flag whose default is true; every other boolean in this class defaults to false.
   */
  public static final Flag<Boolean> ADS_ENABLED = Flag.createBoolean(1, "ads_enabled", Boolean.TRUE);
  public static final Flag<Boolean> REPLACE_USED_WEBVIEW = Flag.createBoolean(1, "replace_used_web_view", Boolean.FALSE);

  /** Opens the flag settings of the application, once. */
  public static void init(Context context) {
    // All of its work happens in AdLogger's shared instance; this class keeps no state beyond the
    // flag fields.
    AdLogger.getInstance().initialize(context);
  }

  /** The values of the string flags that name experiments. */
  public static List<String> getExperimentIds() {
    // The list comes from the registry AdLogger holds, not from the fields declared here, so it
    // covers whatever string flags that registry has.
    return AdLogger.getFlagRegistry().getAllStringFlags();
  }
}
