/*
 * Logs one of three event kinds through the service locator when it reports logging enabled for
 * the stored context, passing the "eventId" parameter; other names are only noted in a debug log.
 */
package ads.client;

import androidx.annotation.Keep;

import android.content.Context;

import java.util.Map;

import ads.signals.internal.ServiceLocator;

@Keep
public final class ScionEventHandler implements MessageHandler2<Object> {
    public final Context context;

    public ScionEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handle(Object ignored, Map<String, String> params) {
        // When disabled, the message is dropped before any parameter is read.
        if (!ServiceLocator.getInstance().isEnabled(context)) {
            // cannot fire scion event.
            return;
        }

        String eventName = params.get("eventName");
        String eventId = params.get("eventId");
        // The value 65535 marks "no match" and leads to the debug branch below.
        char c = 65535;
        // Each case first narrows by hash code, then equals confirms the exact name, because
        // different strings can share a hash.
        switch (eventName.hashCode()) {
            case 94399:
                if (eventName.equals("_aa")) {
                    c = 2;
                    break;
                }
                break;
            case 94401:
                if (eventName.equals("_ac")) {
                    c = 0;
                    break;
                }
                break;
            case 94407:
                if (eventName.equals("_ai")) {
                    c = 1;
                    break;
                }
                break;
        }

        if (c == 0) {
            ServiceLocator.getInstance().logAcEvent(context, eventId);
        } else if (c == 1) {
            ServiceLocator.getInstance().logAiEvent(context, eventId);
        } else if (c == 2) {
            ServiceLocator.getInstance().logAaEvent(context, eventId);
        } else {
            AdsLog.debug("logScionEvent gmsg contained unsupported eventName");
        }
    }
}
