/*
 * Runs every item's callback on the same bundle, in list order.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * A non-empty list of signals, as NonEmptyListMapper hands it on: BundleTaskProvider's bundle
 * callback, which has each signal write itself into the bundle.
 */
public final class ItemList implements Callback3<Bundle> {
    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // Each item is cast to Callback3<Bundle>, so an item of another type throws here, after
        // the earlier items have already written.
        for (Object item : items) {
            ((Callback3<Bundle>) item).onResult(bundle);
        }
    }
}
