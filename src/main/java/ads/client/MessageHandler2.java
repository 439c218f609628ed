package ads.client;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * Handles a GMSG message.
 */
@Keep
public interface MessageHandler2<ContextT> {

    /**
     * Handles a GMSG message with the given params.
     */
    void handle(ContextT context, Map<String, String> params);

}
