package ads.client;

import android.content.Context;

public final class ContextInitializer implements Consumer {
    public final Context context;

    /**
     * The argument must be a LifecycleCallbacks; it receives the stored context through onPause.
     */
    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        ((LifecycleCallbacks) obj).onPause(context);
    }

    public ContextInitializer(Context context) {
        this.context = context;
    }
}
