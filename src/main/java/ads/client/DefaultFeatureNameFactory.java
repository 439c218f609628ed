/*
 * Every get() returns the platform's telephony feature constant; create() makes a new factory each
 * time, and all of them behave alike.
 */
package ads.client;

import android.content.pm.PackageManager;

/**
 * The system feature the request's signals ask about by default: telephony.
 */
public final class DefaultFeatureNameFactory implements Factory<String> {

    public DefaultFeatureNameFactory() {
    }

    @Override
    public final String get() {
        return PackageManager.FEATURE_TELEPHONY;
    }

    public static DefaultFeatureNameFactory create() {
        return new DefaultFeatureNameFactory();
    }
}
