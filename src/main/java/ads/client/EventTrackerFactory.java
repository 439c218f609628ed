package ads.client;

import android.content.Context;

public final class EventTrackerFactory implements Factory {

    public final Provider2<Context> contextProvider;
    public final Provider2<AdSizeParcel> secondProvider;
    public final Provider2<AdSlot> thirdProvider;

    public EventTrackerFactory(
        Provider2<Context> contextProvider,
        Provider2<AdSizeParcel> secondProvider,
        Provider2<AdSlot> thirdProvider
    ) {
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdSizeParcel adSizeParcel = this.secondProvider.get();
        AdSlot adSlot = this.thirdProvider.get();

        EventTracker value = new EventTracker(
            context,
            adSizeParcel,
            adSlot
        );

        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return (Mapper) value;
    }

    /**
     * What this factory builds under the name EventTracker (not the request's event tracker of
     * that name): the mapper from an ad's response to the debug menu of its web view
     * (AdLoaderProvider), which names the slot's ad unit and the SDK version, as openDebugMenu does.
     */
    public static final class EventTracker implements Mapper<AdResponse, TouchDispatcher> {
        public final Context context;
        public final AdSizeParcel versionInfo;
        public final AdSlot adSlot;

        public EventTracker(Context context, AdSizeParcel versionInfo, AdSlot adSlot) {
            this.context = context;
            this.versionInfo = versionInfo;
            this.adSlot = adSlot;
        }

        @Override
        public final TouchDispatcher apply(AdResponse response) {
            TouchDispatcher debugMenu = new TouchDispatcher(context);
            debugMenu.setAdUnitId(adSlot.adUnitId);
            debugMenu.setDescription(versionInfo.description);
            return debugMenu;
        }
    }

}
