package ads.client;

import android.os.Bundle;

/**
 * Copies render options into a result Bundle.
 */
public final class RenderOptionsBundleWriter implements Callback3 {
    public final RenderOptions options;

    public RenderOptionsBundleWriter(RenderOptions renderOptions) {
        this.options = renderOptions;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a Bundle, or the cast throws.
        Bundle bundle = (Bundle) obj;
        RenderOptions renderOptions = this.options;
        // With no options the bundle is left unchanged. Otherwise both boolean keys are written.
        if (renderOptions != null) {
            bundle.putBoolean("render_in_browser", renderOptions.renderInBrowser());
            bundle.putBoolean("disable_ml", this.options.disableMl());
        }
    }
}
