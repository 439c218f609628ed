/*
 * Obtains the settings manager through the module client API, handing it the context wrapped as an
 * ObjectWrapper2.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/** Gets the SDK settings manager from the module's classes in this process. */
public final class SettingsCreator implements SettingsStorage {
    @Override
    public MobileAdsService createFor(Context context) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        // A missing module gives null rather than an exception, so callers must check the result.
        return module == null ? null : module.getMobileAdsSettingsManagerWithType(ObjectWrapper2.wrap(context), 15000000);
    }
}
