package ads.client;

import android.content.Context;

/**
 * Supplies a new task source for each get call.
 */
public final class CacheProvider implements Factory {
    public final Provider2<Context> contextProvider;

    public CacheProvider(Provider2<Context> provider2) {
        this.contextProvider = provider2;
    }

    @Override
    public final Object get() {
        // The context's SDK constants feed the TaskSourceImpl. The null check can only pass here,
        // because the value comes straight from a constructor.
        Context context = this.contextProvider.get();
        SdkConstantsSource sdkConstantsSource = new SdkConstantsProvider(context);
        TaskSourceImpl taskSource = new TaskSourceImpl(context, sdkConstantsSource.getSdkConstants());
        Preconditions.checkNotNull(taskSource, "Cannot return null from a non-@Nullable @Provides method");
        return (TaskSource) taskSource;
    }
}
