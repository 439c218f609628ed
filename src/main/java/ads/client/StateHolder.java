package ads.client;

import android.annotation.TargetApi;

@TargetApi(16)
public interface StateHolder<T extends StateValue> {
    StateConfig getConfig();

    int getState();

    T getValue();
}
