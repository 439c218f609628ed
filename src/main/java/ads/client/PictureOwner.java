package ads.client;

import android.content.Context;

/** Asks to store a picture (PictureDownloadListener): its context, and where an error goes. */
public interface PictureOwner {
    Context getContext();

    void showError(String message);

    static Context getContext(PictureOwner owner) {
        return owner.getContext();
    }
}
