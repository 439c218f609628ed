package ads.client;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** The ad view calls that an ad view stand-in answers (StubAdView2 ignores them all). */
public abstract class AdViewStubBase {
    public abstract ObjectWrapper getAdViewByName(String name);

    public abstract void destroy();

    public abstract void notifyAdError(ObjectWrapper executor, int errorCode);

    public abstract void setAdListener(ObjectWrapper adListener);

    public abstract void setAdViewByName(String name, ObjectWrapper adView);

    public abstract void setAppEventListener(ObjectWrapper appEventListener);
}
