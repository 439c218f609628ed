/*
 * Two callbacks, a click and a touch with its MotionEvent, each naming the view it happened on.
 */
package ads.client;

import android.view.MotionEvent;
import android.view.View;

/** Receives a native ad view's clicks and touches (ClickTouchListener hands them on). */
public interface ViewListener {
    void onClick(View view);

    void onTouch(View view, MotionEvent motionEvent);
}
