/*
 * Supplies a mobile ads settings manager three ways. callRemote asks the ad service for one over
 * IPC, passing the wrapped context. callLocal builds one from the SDK's settings holder for the
 * context. createFallback reports a fallback under "mobile_ads_settings" and returns a stub
 * service.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

public final class SettingsFetchTask extends RemoteCreation {
    public final AdsComponent sdk;
    public final Context context;

    public SettingsFetchTask(AdsComponent sdk, Context context) {
        super();
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public final Object callRemote(AdServiceInterface adServiceInterface) {
        return adServiceInterface.getMobileAdsSettingsManagerWithType(ObjectWrapper2.wrap(this.context), 15000000);
    }

    @Override
    public final Object createFallback() {
        AdsComponent.reportFallback(this.context, "mobile_ads_settings");
        return new StubMobileAdsService();
    }

    @Override
    public final Object callLocal() {
        return AdsComponent.getSettingsHolder(this.sdk).createFor(this.context);
    }
}
