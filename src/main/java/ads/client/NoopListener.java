/*
 * Listener with no members; its constructor ignores the options argument.
 */
package ads.client;

import app.mobile.sdk.core.base.listeners.AdOptionsListener;

public final class NoopListener implements AdOptionsListener {

    public NoopListener(AdOptions options) {
    }

}
