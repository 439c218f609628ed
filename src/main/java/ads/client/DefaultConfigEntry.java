/*
 * Most of the view-related calls answer null or do nothing, because the entry has no view; only
 * refresh and getRefreshInterval do any work. adResponse, adListener and className are inherited
 * fields that the constructor fills from the response, the load broadcaster and the adapter class
 * name.
 */
package ads.client;

import android.view.View;
import android.view.ViewGroup;

/**
 * The ad a cache service component hands out (CacheServiceComponent.getSource): a loaded ad with
 * no view of its own, built from the loaded response, its metadata and the ad's listener sets.
 * Its app events go to the event broadcaster, its load to the load broadcaster, and a refresh runs
 * the task the component was given.
 */
public final class DefaultConfigEntry extends ConfigEntry {
  public final AdEventListener3 eventAdapter;
  public final Runnable refreshTask;
  public final StringModule module;
  public final ResponseMetadata metadata;
  public final AdEventBroadcaster eventBroadcaster;

  /**
   * The argument order matters: the response, the event broadcaster, the load broadcaster and the
   * class name come after the metadata, in the order DefaultConfigEntryFactory passes them.
   */
  public DefaultConfigEntry(AdEventListener3 eventAdapter, Runnable refreshTask, StringModule module,
      ResponseMetadata metadata, AdResponse response, AdEventBroadcaster eventBroadcaster,
      AdLoadedBroadcaster loadedBroadcaster, String adapterClassName) {
    this.eventAdapter = eventAdapter;
    this.refreshTask = refreshTask;
    this.module = module;
    this.metadata = metadata;
    this.eventBroadcaster = eventBroadcaster;
    this.adResponse = response;
    this.adListener = loadedBroadcaster;
    this.className = adapterClassName;
  }

  @Override
  public VideoController getVideoController() {
    return null;
  }

  @Override
  public AdSizeInfo getAdSizeInfo() {
    return null;
  }

  @Override
  public void setAdSize(ViewGroup frame, AdSize adSize) {
  }

  @Override
  public void refresh() {
    // Runs the task on the calling thread; nothing is scheduled.
    refreshTask.run();
  }

  @Override
  public LifecycleCallbacks getLifecycle() {
    return null;
  }

  @Override
  public View getView() {
    return null;
  }

  @Override
  public void onShown() {
  }

  /** The response metadata's refresh interval. */
  @Override
  public int getRefreshInterval() {
    // Read on each call, never cached.
    return metadata.refreshInterval;
  }

  @Override
  public void destroy() {
  }
}
