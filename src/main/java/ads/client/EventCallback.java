/*
 * Receives a named event along with a message that may be null.
 */
package ads.client;

import androidx.annotation.Nullable;

public interface EventCallback {
    void onEvent(String event, @Nullable String message);
}
