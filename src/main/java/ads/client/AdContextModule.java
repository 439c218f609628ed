package ads.client;

import android.content.Context;
import androidx.annotation.Nullable;

/**
 * The banner request component's module over the context the ad view lives in (an activity or the application).
 */
public final class AdContextModule {
    @Nullable
    public final Context context;

    public AdContextModule(@Nullable Context context) {
        this.context = context;
    }
}
