/*
 * Serves as the app-facing entry point for mobile ads setup: a one-time, synchronized initialize
 * wires the logging, signal and measurement services and may start precaching. Its other calls
 * either pass through to injected collaborators or run flag-gated rewarded loading through
 * ServiceLocator. Several calls run AdFlags.init before reading a flag through
 * AdLogger.getDeviceInfo(). initializeRewardedAdapters groups adapter labels by adapter key from
 * the current settings and starts each adapter that is loading but not yet initialized.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import security.context.ContextHelperHolder;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class AdManagerImpl extends AdManagerStub {
  public final Context context;
  public final AdSizeParcel appConfig;
  public final ScheduledClient scheduledClient;
  public final PrecacheService initializer;
  public final AdapterLoader<MediationAdapter, AdListenerProxy2> adapterRegistry;
  /**
   * Set once by initialize and never cleared, so a second initialize only logs a warning.
   */
  @GuardedBy("this")
  public boolean initialized;
  public final CallbackDispatcher rewardedHelper;

  public AdManagerImpl(
      Context context,
      AdSizeParcel adSizeParcel,
      ScheduledClient requestConfiguration,
      AdapterLoader<MediationAdapter, AdListenerProxy2> adapterRegistry,
      PrecacheService initializer,
      CallbackDispatcher rewardedHelper) {
    this.context = context;
    this.appConfig = adSizeParcel;
    this.scheduledClient = requestConfiguration;
    this.adapterRegistry = adapterRegistry;
    this.initializer = initializer;
    this.rewardedHelper = rewardedHelper;
    this.initialized = false;
  }

  @Override
  public synchronized void initialize() {
    if (initialized) {
      AdsLog.warn("Mobile ads is initialized already.");
      return;
    }
    // Must run before the flag read below, which decides whether precaching starts.
    AdFlags.init(context);
    ServiceLocator.getEventLog().initialize(context, appConfig);
    ServiceLocator.getSignalEncoder().initialize(context);
    // The host's ads measurement gets the SDK's measurement proxy (once per process).
    MeasurementProxy.startMeasurement(context, getApplicationId());
    // Marked before the helper starts and before precaching, so a re-entrant call from either sees
    // the SDK as initialized.
    initialized = true;
    rewardedHelper.start();
    if (AdLogger.getDeviceInfo()
        .getFlagValue(AdFlags.precacheEnabled)) {
      initializer.precache();
    }
  }

  @Override
  public synchronized void setAppMuted(boolean muted) {
    ServiceLocator.getTimer().setMuted(muted);
  }

  @Override
  public synchronized boolean isMuted() {
    return ServiceLocator.getTimer().isMuted();
  }

  @Override
  public synchronized void setVolume(float volume) {
    ServiceLocator.getTimer().setVolume(volume);
  }

  @Override
  public synchronized float getVolume() {
    return ServiceLocator.getTimer().getVolume();
  }

  @Override
  public final void setPluginVersion(String pluginVersion) {
    initializer.setPluginVersion(pluginVersion);
  }

  @Override
  public synchronized void setUserId(String userId) {
    // Flags are initialized here too, because this may be called before initialize.
    AdFlags.init(context);
    if (!TextUtils.isEmpty(userId)
        && AdLogger.getDeviceInfo()
            .getFlagValue(AdFlags.useNativeLoader)) {
      // The user id goes in the slot where loadRewardedAd passes the app id, with no runnable.
      ServiceLocator.getBuildInfo().loadRewarded(context, appConfig, userId, null);
    }
  }

  @Override
  public final void loadRewardedAd(@Nullable String appId, ObjectWrapper rewardedAdConfig) {
    AdFlags.init(context);
    // When the metadata flag is on and the manifest holds a non-empty id, that id replaces the
    // argument, e.g. metadata "abc" and argument "xyz" load with "abc".
    String str = AdLogger.getDeviceInfo()
            .getFlagValue(AdFlags.useMetadataAppId)
        ? getApplicationId()
        : "";
    if (!TextUtils.isEmpty(str)) {
      appId = str;
    }
    // With neither a metadata id nor an argument there is nothing to load, so the call does
    // nothing.
    if (TextUtils.isEmpty(appId)) {
      return;
    }
    AdFlags.init(context);
    // True when either flag is on; `|` evaluates both reads.
    boolean bool = AdLogger.getDeviceInfo()
        .getFlagValue(AdFlags.useNativeLoader)
        | AdLogger.getDeviceInfo()
            .getFlagValue(AdFlags.useRewardedRunnable);
    RewardedRunnable rewardedRunnable = null;
    if (AdLogger.getDeviceInfo()
        .getFlagValue(AdFlags.useRewardedRunnable)) {
      bool = true;
      // The wrapped config is unwrapped as a Runnable only on this path, so with only
      // useNativeLoader on, loadRewarded gets a null runnable.
      Runnable runnable = (Runnable) ObjectWrapper2.unwrap(rewardedAdConfig);
      rewardedRunnable = new RewardedRunnable(this, runnable);
    }
    if (bool) {
      ServiceLocator.getBuildInfo().loadRewarded(context, appConfig, appId, rewardedRunnable);
    }
  }

  @Override
  public final void addListener(ListenerHolder holder) {
    rewardedHelper.addListener(holder);
  }

  @Override
  public final String getAppIdentifier() {
    return appConfig.description;
  }

  @Override
  public final void setRequestConfiguration(ServiceLookup configuration) {
    scheduledClient.setConfig(configuration);
  }

  /**
   * Reads the APPLICATION_ID meta-data entry from the application context when there is one.
   * Returns empty on lookup failure and null when the key is absent.
   * An app with no meta-data at all counts as a lookup failure.
   */
  public final String getApplicationId() {
    Bundle bundle;
    // Falls back to the given context when it has no application context.
    Context context = this.context.getApplicationContext() == null ? this.context : this.context.getApplicationContext();
    try {
      bundle = ContextHelperHolder.getHelper(context).getApplicationInfo2(
          context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      return bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      AdLog.error("Error getting metadata", e);
      return "";
    }
  }

  public final void initializeRewardedAdapters(Runnable callback) {
    // Throws when called off the main thread, before any settings are read.
    Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
    Map<String, AdapterGroup> adapterCollection =
        ServiceLocator.getEventLog()
            .getSettingsHolder()
            .getAdapters()
            .getAdapterMap();
    // With no adapters configured, this returns before the callback, so the callback never runs.
    if (adapterCollection == null || adapterCollection.isEmpty()) {
      return;
    }
    // A callback that throws stops the method, so no adapter is loaded.
    if (callback != null) {
      try {
        callback.run();
      } catch (Throwable t) {
        AdsLog.warn("Could not initialize rewarded ads.", t);
        return;
      }
    }
    // Checked after the callback, so a disabled client still lets the callback run.
    if (!this.scheduledClient.isEnabled()) {
      return;
    }
    // Collect, per adapter key, the labels of all specs that list that key.
    HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
    ObjectWrapper objectWrapper = ObjectWrapper2.wrap(this.context);
    Iterator<AdapterGroup> iterator = adapterCollection.values().iterator();
    while (iterator.hasNext()) {
      for (AdapterSpec spec : iterator.next().specs) {
        String label = spec.label;
        String[] keys = spec.keys;
        for (String key : keys) {
          if (!hashMap.containsKey(key)) {
            hashMap.put(key, new ArrayList<>());
          }
          // A spec with a null label still registers its keys, with an empty list. E.g. specs
          // {label "x", keys [k1, k2]} and {label null, keys [k1]} give k1 → [x] and k2 → [x].
          if (label != null) {
            (hashMap.get(key)).add(label);
          }
        }
      }
    }
    // One empty JSON object is shared by every loadAd call below.
    JSONObject jsonObject = new JSONObject();
    for (Map.Entry<String, ArrayList<String>> entry : hashMap.entrySet()) {
      String adapterKey = entry.getKey();
      try {
        AdapterLoaderResult<MediationAdapter, AdListenerProxy2> result = this.adapterRegistry.loadAd(adapterKey, jsonObject);
        if (result == null) {
          continue;
        }
        MediationAdapter mediationAdapter = result.adapter;
        // Adapters that are already initialized or not loading are skipped without a log line.
        if (mediationAdapter.isInitialized() || !mediationAdapter.isLoading()) {
          continue;
        }
        // Hands the adapter the wrapped context, its listener and every label collected for its
        // key.
        mediationAdapter.loadNativeAds(objectWrapper, result.listener, entry.getValue());
        String keyText = String.valueOf(adapterKey);
        String concat = keyText.length() != 0 ? "Initialized rewarded video mediation adapter ".concat(keyText) : new String("Initialized rewarded video mediation adapter ");
        AdsLog.debug(concat);
      } catch (Throwable th) {
        String keyText = String.valueOf(adapterKey);
        StringBuilder sb = new StringBuilder(keyText.length() + 56);
        sb.append("Failed to initialize rewarded video mediation adapter \"");
        sb.append(adapterKey);
        sb.append("\"");
        AdsLog.warn(sb.toString(), th);
      }
    }
  }

  @Override
  public final List<FlagValueParcel> getAdapterStatuses() {
    return this.rewardedHelper.getStatuses();
  }

  @Override
  public final void openDebugMenu(ObjectWrapper context, String queryId) {
    // The wrapper and the context it holds are checked separately; either being null logs and
    // returns without showing anything.
    if (context == null) {
      AdsLog.error("Wrapped context is null. Failed to open debug menu.");
      return;
    }
    Context context2 = (Context) ObjectWrapper2.unwrap(context);
    if (context2 == null) {
      AdsLog.error("Context is null. Failed to open debug menu.");
      return;
    }
    TouchDispatcher adDebugActivity = new TouchDispatcher(context2);
    adDebugActivity.setAdUnitId(queryId);
    adDebugActivity.setDescription(this.appConfig.description);
    adDebugActivity.show();
  }
}
