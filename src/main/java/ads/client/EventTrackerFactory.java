package ads.client;

import android.content.Context;

public final class EventTrackerFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<AdSizeParcel> secondProvider;
    public final Provider<AdSlot> thirdProvider;

    public EventTrackerFactory(
        Provider<Context> contextProvider,
        Provider<AdSizeParcel> secondProvider,
        Provider<AdSlot> thirdProvider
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

        Preconditions2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return (Mapper) value;
    }

}
