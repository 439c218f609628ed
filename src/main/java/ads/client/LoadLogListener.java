/*
 * Writes a fixed debug line, prefixed with its name, each time a load is reported; it keeps no
 * state besides the name.
 */
package ads.client;

/**
 * One of the root's own listeners of a cached ad's load (the app's, the adapters', the reporting
 * and the cache's, as CacheServiceComponent adds them): the root holds nothing else that listens, so
 * each writes the load to the SDK's debug log under its name.
 */
public final class LoadLogListener implements AdLoadListener {
  public final String name;

  public LoadLogListener(String name) {
    this.name = name;
  }

  @Override
  public final void onAdLoaded() {
    // With name "app", the line reads "app: cached ad loaded."
    AdsLog.debug(name + ": cached ad loaded.");
  }
}
