package ads.client;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Listener for named events.
 */
@ParametersAreNonnullByDefault
public interface NamedEventListener {

    /**
     * Invoked upon a named event with optional info.
     */
    void onNamedEvent(String name, @Nullable String info);
}
