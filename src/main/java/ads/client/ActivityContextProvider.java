/*
 * Supplies callers with a Context and an Activity, where the Activity may be null.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface ActivityContextProvider {
    @Nullable
    Activity getActivity();


    Context getContext();
}
