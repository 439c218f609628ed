/*
 * Dialog click handler that queues a system download of the URL into the public Pictures directory
 * under the given file name. If that fails, it shows an error through the owner.
 */
package ads.client;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import ads.signals.internal.ServiceLocator;

public final class PictureDownloadListener implements DialogInterface.OnClickListener {
    public final String fileName;
    public final PictureOwner owner;
    public final String url;

    public PictureDownloadListener(PictureOwner owner, String url, String fileName) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The same download is queued whichever dialog button was pressed, since the button index
        // is not read.
        DownloadManager downloadManager = (DownloadManager) PictureOwner.getContext(this.owner).getSystemService("download");
        try {
            String str = this.url;
            String str2 = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, str2);
            ServiceLocator.getOsVersion();
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException unused) {
            this.owner.showError("Could not store picture.");
        }
    }
}
