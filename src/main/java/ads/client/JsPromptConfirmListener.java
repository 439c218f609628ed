/*
 * Answers a JavaScript prompt with the text typed into the dialog's EditText; the button index is
 * not examined, so any button using this listener confirms the prompt.
 */
package ads.client;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptConfirmListener implements DialogInterface.OnClickListener {

    public final JsPromptResult result;
    public final EditText input;

    public JsPromptConfirmListener(JsPromptResult jsPromptResult, EditText editText) {
        this.result = jsPromptResult;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        result.confirm(input.getText().toString());
    }
}
