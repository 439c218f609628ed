/*
 * Single-method contract that takes an Application.ActivityLifecycleCallbacks listener to
 * register.
 */
package ads.client;

import android.app.Application;

public interface LifecycleRegistrar {
    void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks listener);

}
