/*
 * Fixes the type parameter of Callback3 to an Android Bundle, adding nothing else.
 */
package ads.client;

import android.os.Bundle;

public interface BundleCallback extends Callback3<Bundle> {}
