package ads.client;

import android.content.Context;

/** What a TaskLoader loads on its dispatcher, with the app's context. */
public interface LoaderConfig {
    Object load(Context context);
}
