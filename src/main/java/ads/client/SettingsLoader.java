package ads.client;

import android.content.Context;

/** What LoaderFactory makes: the settings to load, with the context they are loaded in. */
public final class SettingsLoader {
    public final Context context;
    public final Settings settings;

    public SettingsLoader(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
