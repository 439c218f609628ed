/*
 * One-method contract that yields a MobileAdsService for a Context. SettingsCreator's
 * implementation may return null.
 */
package ads.client;

import android.content.Context;

/** The client's own way to the SDK settings manager. */
public interface SettingsStorage {
    MobileAdsService createFor(Context context);
}
