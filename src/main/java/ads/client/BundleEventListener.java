package ads.client;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Listener for Bundle events.
 */
@ParametersAreNonnullByDefault
public interface BundleEventListener {

    /**
     * Invoked upon a named Bundle event.
     */
    void onBundleEvent(String name, Bundle extras);
}
