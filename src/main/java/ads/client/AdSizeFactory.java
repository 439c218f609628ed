/*
 * Turns parsed AdSizeInfo entries into an AdSize, mapping each entry to one adapter and keeping
 * their order.
 */
package ads.client;

import android.content.Context;

import app.ads.core.AdSizeAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AdSizeFactory {
    public static AdSize create(Context context, List<AdSizeInfo> sizes) {
        List<AdSizeAdapter> internalSizes = new ArrayList();
        for (AdSizeInfo size : sizes) {
            // Placeholder entries map to the shared PLACEHOLDER, and their width and height are
            // ignored.
            if (size.placeholder) {
                internalSizes.add(AdSizeAdapter.PLACEHOLDER);
            } else {
                // Width and height are passed as read, with no check for zero or negative values.
                internalSizes.add(new AdSizeAdapter(size.width, size.height));
            }
        }
        // Keeps the input order; an empty list gives an empty array.
        AdSizeAdapter[] internalSizes2 = internalSizes.toArray(new AdSizeAdapter[internalSizes.size()]);
        // The context goes straight to AdSize and is not read here.
        return new AdSize(context, internalSizes2);
    }
}
