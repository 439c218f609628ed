/*
 * Carries a context and a SettingsSource as final fields and adds no behaviour to
 * ActiveViewStateSerializer. Both fields are fixed at construction.
 */
package ads.client;

import android.content.Context;

/**
 * What LoaderFactory makes: the ad's active-view settings, with the context they are loaded in. It
 * is the serializer the ad's active-view dispatcher writes its states with (EventDispatcherFactory).
 */
public final class SettingsLoader extends ActiveViewStateSerializer {
    public final Context context;
    public final SettingsSource settings;

    public SettingsLoader(Context context, SettingsSource settings) {
        this.context = context;
        this.settings = settings;
    }
}
