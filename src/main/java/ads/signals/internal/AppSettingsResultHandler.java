package ads.signals.internal;

import ads.client.AsyncFunction;
import ads.client.Futures;
import ads.client.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

/** Passes the app settings JSON of a successful settings response on to the shared state. */
public final class AppSettingsResultHandler implements AsyncFunction {
  /** Static instance of this handler. */
  public static final AsyncFunction instance = new AppSettingsResultHandler();

  @Override
  public final ListenableFuture apply(Object raw) throws JSONException {
    // A non-JSONObject input throws ClassCastException; a null input gets past the cast and fails
    // at optBoolean.
    final JSONObject response = (JSONObject) raw;

    // A missing isSuccessful key counts as failure, so stored settings stay unchanged.
    if (response.optBoolean("isSuccessful", false)) {
      // getString throws JSONException when appSettingsJson is absent.
      String signals = response.getString("appSettingsJson");
      ServiceLocator.getEventLog().getSettingsHolder().updateSettings(signals);
    }
    // Completes with null either way.
    return Futures.immediateSuccessful(null);
  }
}
