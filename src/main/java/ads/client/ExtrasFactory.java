package ads.client;

import android.os.Bundle;

/**
 * The extras the caller put in the ad request (empty if none).
 */
public final class ExtrasFactory implements Factory<Bundle> {
    public final AdRequestConfig requestConfig;

    public ExtrasFactory(AdRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public final Bundle get() {
        Bundle extras = requestConfig.getExtras();
        return extras != null ? extras : new Bundle();
    }

    public static ExtrasFactory create(AdRequestConfig requestConfig) {
        return new ExtrasFactory(requestConfig);
    }
}
