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

}
