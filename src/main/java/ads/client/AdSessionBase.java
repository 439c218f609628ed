package ads.client;

/**
 * Holds no state itself; subclasses supply the settings, state and request objects.
 */
public abstract class AdSessionBase extends AbstractRecordBase {

    public abstract MembersInjectorBinding getAdSettings();

    public abstract AdsWorker getAdState();

    public abstract AdRequestHolder getAdRequest();

    /** The native ad that the component serves (NativeAdLoader's result). */
    public abstract NativeAdData getAdInstance();

    public abstract DependencySet getSetMemberDispatcher();

    /** The engine of the served native ad. */
    public abstract AdAdapter getAdPresenter();
}
