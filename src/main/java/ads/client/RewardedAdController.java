/*
 * Lifecycle hooks for a loaded rewarded ad: pause, resume and destroy, each given the caller's
 * context.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The lifecycle of a loaded rewarded ad (LoadedRewardedAd.getController): the rewarded video ad
 * pauses, resumes and destroys it with the context that the app passed, which may be null.
 */
public interface RewardedAdController {
    /**
     * Implementations must accept a null context, as the annotation allows on all three methods.
     */
    void pause(@Nullable Context context);

    void resume(@Nullable Context context);

    void destroy(@Nullable Context context);
}
