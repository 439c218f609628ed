/*
 * Stores two values written from the app side: the plugin version string and a flag recording that
 * precache was requested. Both fields are volatile, so a write on one thread is visible to readers
 * on another; config, executor and context are only held.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * AdManagerImpl's initializer: keeps the plugin version that the app reports and takes the
 * precache request that initialize makes when the precache flag is on.
 */
public final class PrecacheService {
  public final ScheduledClient config;
  public final Executor executor;
  public final Context context;
  public volatile String pluginVersion;
  public volatile boolean precacheRequested;

  public PrecacheService(ScheduledClient config, Executor executor, Context context) {
    this.config = config;
    this.executor = executor;
    this.context = context;
  }

  public final void setPluginVersion(String pluginVersion) {
    this.pluginVersion = pluginVersion;
  }

  /** The tree holds no precache job yet: the request is only recorded. */
  public final void precache() {
    precacheRequested = true;
  }
}
