package ads.client;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Handles a response's contentUrlOptedOutSetting: whether the app opted out of sending its content urls.
 */
public final class ContentUrlOptOutHandler implements HeaderSink {
    public final BrowserLauncher browserLauncher;
    @Nullable
    public volatile Map<String, String> setting;

    public ContentUrlOptOutHandler(BrowserLauncher browserLauncher) {
        this.browserLauncher = browserLauncher;
    }

    /** A response that carries the setting opts the app out; its values are kept as they came. */
    @Override
    public final void setHeaders(Map<String, String> values) {
        setting = values;
    }

    public final boolean isOptedOut() {
        return setting != null;
    }
}
