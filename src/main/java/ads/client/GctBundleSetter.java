/*
 * Callback that writes the string captured at construction into a Bundle under the key "gct".
 */
package ads.client;

import android.os.Bundle;

public final class GctBundleSetter implements Callback3 {
    public final String gctValue;

    public GctBundleSetter(String gct) {
        this.gctValue = gct;
    }

    @Override
    public final void onResult(Object bundle) {
        ((Bundle) bundle).putString("gct", this.gctValue);
    }
}
