package ads.client;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/**
 * Cancels the held JavaScript prompt result when its dialog is cancelled, so the pending prompt
 * still gets an answer.
 */
public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
   public final JsPromptResult result;

   public JsPromptCancelListener(JsPromptResult result) {
      this.result = result;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.result.cancel();
   }
}
