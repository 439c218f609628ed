/*
 * Watches the overlay's touch stream for a two-finger long press, then builds an AlertDialog from
 * the ad unit id, description and optional url set through the setters. handleTouchEvent only
 * records when the second finger landed. The press counts when a finger lifts after at least the
 * system long-press timeout. Picking the third item fires a view intent for the url, limited to
 * browserPackage when one was given.
 */
package ads.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug menu: show() lists the ad unit id and description it was given and, when it has a
 * url, offers to open it in the browser package. OverlayLayout hands it every touch of the
 * overlay, and a two-finger long press opens the menu there.
 */
public final class TouchDispatcher {
    public final Context context;
    public final String browserPackage;
    /**
     * These are set later through the setters and are null until then; string concatenation shows
     * a null as the text "null" in the menu.
     */
    public String adUnitId;
    public String description;
    public String url;
    /** When the second finger went down, or 0 while fewer than two are down. */
    public long twoFingerDownTime;

    public TouchDispatcher(Context context) {
        this(context, null);
    }

    public TouchDispatcher(Context context, String browserPackage) {
        this.context = context;
        this.browserPackage = browserPackage;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // getPointerCount includes the finger that just landed, so 2 means the second
                // finger. A third finger gives 3 and clears the time, which ends the gesture.
                this.twoFingerDownTime = event.getPointerCount() == 2 ? event.getEventTime() : 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of the two fingers ends the press. For example, down at 1000 ms
                // and up at 1600 ms with a 500 ms timeout gives 600 ≥ 500, so the menu is shown.
                if (this.twoFingerDownTime != 0
                        && event.getEventTime() - this.twoFingerDownTime >= ViewConfiguration.getLongPressTimeout()) {
                    show();
                }
                // Cleared after the check, so one press opens the menu at most once.
                this.twoFingerDownTime = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture ended or was cancelled, so no later pointer-up can count it.
                this.twoFingerDownTime = 0;
                break;
            default:
                break;
        }
    }

    /** A dialog needs an activity; with another context the menu is logged as not shown. */
    public void show() {
        if (!(this.context instanceof Activity)) {
            AdsLog.warn("The debug menu needs an activity context.");
            return;
        }
        List<String> items = new ArrayList<>();
        items.add("Ad unit: " + this.adUnitId);
        items.add("Description: " + this.description);
        // "Open in browser" is added last, at index 2, and the click handler keys on that index;
        // reordering the list would break the link.
        if (this.url != null) {
            items.add("Open in browser");
        }
        new AlertDialog.Builder(this.context)
                .setTitle("Debug menu")
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // Items 0 and 1 only show text, so tapping them just dismisses the dialog.
                    if (which == 2) {
                        openUrl();
                    }
                })
                .show();
    }

    private void openUrl() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        // When browserPackage is null, setPackage(null) leaves the intent open to any app that can
        // view the url.
        intent.setPackage(this.browserPackage);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdsLog.warn("No browser to open the url in.");
        }
    }
}
