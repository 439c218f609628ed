package ads.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

/** Specialized {@link Handler} that provides {@link #onDispatch} for subclass overrides. */
public class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    /** Called for every message dispatched on this handler's {@link #dispatchMessage}. */
    @CallSuper
    public void onDispatch(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final void dispatchMessage(Message message) {
        onDispatch(message);
    }
}
