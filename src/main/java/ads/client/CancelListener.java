/*
 * When the dialog is cancelled, cancels the JavaScript dialog result so the waiting page call
 * completes as cancelled.
 */
package ads.client;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class CancelListener implements DialogInterface.OnCancelListener  {
  public final JsResult result;

  public CancelListener(JsResult result) {
    this.result = result;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    this.result.cancel();
  }
}
