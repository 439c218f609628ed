package ads.client;

import android.view.ViewGroup;

/**
 * The banner child component's module over the view group the banner is shown in.
 */
public final class BannerModule {
    public final ViewGroup container;

    public BannerModule(ViewGroup container) {
        this.container = container;
    }
}
