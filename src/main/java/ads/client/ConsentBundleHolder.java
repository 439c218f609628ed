package ads.client;

import android.os.Bundle;

/**
 * Writes the consent string and the IAB consent info into a given bundle.
 */
public final class ConsentBundleHolder implements Callback3 {

    public final String consentString;

    public final Bundle consentInfoBundle;

    public ConsentBundleHolder(String str, Bundle bundle) {
        this.consentString = str;
        this.consentInfoBundle = bundle;
    }

    @Override
    public final void onResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putBundle("iab_consent_info", this.consentInfoBundle);
    }
}
