/*
 * A single getter that returns the settings as a string; where the string comes from is left to
 * the implementation.
 */
package ads.client;

/** The app config whose settings (the expected hash) an ActiveViewMonitor is built with. */
public interface SettingsSource {
    String getSettings();
}
