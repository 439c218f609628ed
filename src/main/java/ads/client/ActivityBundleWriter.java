/*
 * Fills a Bundle passed in as a callback result. It writes the name of the top activity for the
 * stored context and a nested "size" bundle holding the ad size's requested width and height. When
 * the parents list is non-empty, it also adds those parents as a Parcelable array.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import ads.signals.internal.ServiceLocator;

import java.util.List;

public final class ActivityBundleWriter implements Callback3 {
    public final Context context;
    public final AdSize adSize;
    public final List<Parcelable> parents;


    public ActivityBundleWriter(Context context, AdSize adSize, List<Parcelable> parents) {
        this.context = context;
        this.adSize = adSize;
        this.parents = parents;
    }

    @Override
    public final void onResult(Object obj) {

        Bundle bundle = (Bundle) obj;

        ServiceLocator.getDeviceInfo();

        bundle.putString("activity", PermissionUtil.getTopActivityName(this.context) );
        Bundle bundle2 = new Bundle();
        bundle2.putInt("width", this.adSize.requestedWidth);
        bundle2.putInt("height", this.adSize.requestedHeight);
        bundle.putBundle("size", bundle2);
        // An empty list leaves the "parents" key out entirely instead of writing an empty array.
        if (this.parents.size() > 0) {
            bundle.putParcelableArray("parents", this.parents.toArray(new Parcelable[this.parents.size()]));
        }
    }
}
