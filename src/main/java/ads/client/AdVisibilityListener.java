/*
 * Forwards a layout state result to the wrapped web view as an onAdVisibilityChanged event
 * carrying one isVisible entry.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

public final class AdVisibilityListener implements ResultListener2 {

    public final AdWebView3 adView;

    public AdVisibilityListener(AdWebView3 adView) {
        this.adView = adView;
    }

    @Override
    public final void onResult(ViewLayoutState result) {
        AdController controller = adView;
        Map map = new HashMap();
        // isVisible is the string "1" when isMultiWindow is set and "0" otherwise.
        map.put("isVisible", result.isMultiWindow ? "1" : "0");
        controller.emitMap("onAdVisibilityChanged", map);
    }
}
