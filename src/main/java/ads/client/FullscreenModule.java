package ads.client;

import android.app.Activity;
import androidx.annotation.Nullable;

/**
 * The fullscreen child component's module over the activity the ad is shown over (null: the ad opens its own).
 */
public final class FullscreenModule {
    @Nullable
    public final Activity activity;

    public FullscreenModule(@Nullable Activity activity) {
        this.activity = activity;
    }
}
