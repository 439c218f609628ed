/*
 * A callback that stores the bundle given at construction under the key content_info in the
 * result, which must be a Bundle.
 */
package ads.client;

import android.os.Bundle;

public final class BundleContentWriter implements Callback3 {
    public final Bundle contentInfo;

    public BundleContentWriter(Bundle bundle) {
        this.contentInfo = bundle;
    }

    @Override
    public final void onResult(Object obj) {
        ((Bundle) obj).putBundle("content_info", this.contentInfo);
    }
}
