package ads.client;

import android.content.Context;

public final class ContextInitializer implements Consumer2 {
    public final Context context;

    /**
     * The argument must be a LifecycleCallbacks; it receives the stored context through onPause2.
     */
    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        ((LifecycleCallbacks) obj).onPause2(context);
    }

    public ContextInitializer(Context context) {
        this.context = context;
    }
}
