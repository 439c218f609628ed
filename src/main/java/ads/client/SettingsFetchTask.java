package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

public final class SettingsFetchTask extends FallbackTask {
    public final AdsComponent sdk;
    public final Context context;

    public SettingsFetchTask(AdsComponent sdk, Context context) {
        super();
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public final Object fetchWith(AdServiceInterface adServiceInterface) {
        return adServiceInterface.newSettingsManager(ObjectWrapper2.wrap(this.context), 15000000);
    }

    @Override
    public final Object createFallback() {
        AdsComponent.reportFallback(this.context, "mobile_ads_settings");
        return new StubMobileAdsService();
    }

    @Override
    public final Object loadSettings() {
        return AdsComponent.getSettingsHolder(this.sdk).createFor(this.context);
    }
}
