/*
 * Turns a dialog button click into a failure report on the held prompt, whichever button or index
 * fired it.
 */
package ads.client;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final DownloadPrompt prompt;

    public DownloadCancelListener(DownloadPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.prompt.reportFailure("User canceled the download.");
    }
}
