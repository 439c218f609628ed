/*
 * Adds the ad's click signals to click URLs. A URL qualifies only when it is hierarchical and
 * doesn't already carry the signals parameter; appending collects the signals from the context,
 * view and activity and adds them as one query parameter.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * The options a client of the ad web view brings: the signals that go with the ad's clicks and
 * touches (a TouchTracker), or none. A click URL that doesn't carry them yet gets them appended.
 */
public final class RequestOptions implements AdViewOptions {
  /** The query parameter that carries a click's signals. */
  public static final String CLICK_SIGNALS_PARAM = "click_signals";

  public final AdSignals signals;

  public RequestOptions(AdSignals signals) {
    this.signals = signals;
  }

  /** Reads the signals that need only a context: the view signals. */
  public ContextReader getContextReader() {
    return signals::getViewSignals;
  }

  public boolean isAppendable(Uri url) {
    // Opaque URIs such as mailto:x are ruled out first because getQueryParameter throws on
    // non-hierarchical ones; a URL already holding click_signals is left alone so the signals
    // aren't added twice.
    return url.isHierarchical() && url.getQueryParameter(CLICK_SIGNALS_PARAM) == null;
  }

  /** The URL with the click's signals, collected from the view and activity, appended. */
  public Uri appendParameters(Uri url, Context context, View view, Activity activity)
      throws UriAppendException {
    try {
      String clickSignals = this.signals.getClickSignalsFromActivity(context, null, view, activity);
      return url.buildUpon().appendQueryParameter(CLICK_SIGNALS_PARAM, clickSignals).build();
    } catch (RuntimeException e) {
      throw new UriAppendException(e);
    }
  }
}
