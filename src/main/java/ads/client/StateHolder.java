/*
 * Holds an int state, a config and a typed value; the static setState simply forwards to the
 * instance method.
 */
package ads.client;

import android.annotation.TargetApi;

@TargetApi(16)
public interface StateHolder<T extends StateValue> {
    StateConfig getConfig();

    int getState();

    void setState(int state);

    static void setState(StateHolder holder, int state) {
        holder.setState(state);
    }

    T getValue();
}
