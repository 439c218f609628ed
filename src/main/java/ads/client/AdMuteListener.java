/*
 * Callback told, through a flag, whenever the ad's sound turns muted or unmuted.
 */
package ads.client;

/**
 * Hears the ad's sound muted or unmuted.
 */
public interface AdMuteListener {
    void onAdMuted(boolean muted);
}
