/*
 * Keeps an on/off flag driven by the multi-window field of layout results. When the flag changes,
 * it asks ServiceLocator to activate or deactivate the named service. All changes happen under one
 * lock, so concurrent results apply in sequence.
 */
package ads.client;

import android.content.Context;
import android.text.TextUtils;

import ads.signals.internal.ServiceLocator;

@ClientComponent
public final class ServiceToggle implements ResultListener2 {
    public boolean active;
    public final Context context;
    public final Object lock;
    public String serviceName;

    public ServiceToggle(Context context, String str) {
        // Keeps the application context when one exists, falling back to the given context
        // otherwise.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        this.context = context;
        this.serviceName = str;
        this.active = false;
        this.lock = new Object();
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    @Override
    public final void onResult(ViewLayoutState viewLayoutState) {
        setActive(viewLayoutState.isMultiWindow);
    }

    public final void setActive(boolean z) {
        // If the locator reports itself disabled, the call does nothing at all, and active is not
        // updated either.
        if (ServiceLocator.getInstance().isEnabled(this.context)) {
            synchronized (this.lock) {
                // Repeating the current value is a no-op, so the locator only sees actual
                // transitions.
                if (this.active == z) {
                    return;
                }
                this.active = z;
                // A null or empty service name still records the new state but makes no locator
                // call.
                if (!TextUtils.isEmpty(this.serviceName)) {
                    if (this.active) {
                        ServiceLocator.getInstance().activate(this.context, this.serviceName);
                    } else {
                        ServiceLocator.getInstance().deactivate(this.context, this.serviceName);
                    }
                }
            }
        }
    }
}
