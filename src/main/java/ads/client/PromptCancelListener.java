/*
 * Cancels the web page's JavaScript prompt when any dialog button is clicked. The button index is
 * ignored, so the prompt receives no entered text.
 */
package ads.client;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnClickListener {
    public final JsPromptResult promptResult;

    public PromptCancelListener(JsPromptResult promptResult) {
        this.promptResult = promptResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int j) {
        this.promptResult.cancel();
    }
}
