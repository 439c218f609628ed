package ads.client;

/** Dismisses an offscreen popup (InterstitialAdRenderer's, once its render has ended). */
public final class PopupDismissTask implements Runnable {
    public final OffscreenPopup popup;

    public PopupDismissTask(OffscreenPopup popup) {
        this.popup = popup;
    }

    public static Runnable of(OffscreenPopup popup) {
        return new PopupDismissTask(popup);
    }

    @Override
    public final void run() {
        popup.dismiss();
    }
}
