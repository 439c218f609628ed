/*
 * Callback that receives click notifications and raw touch events.
 */
package ads.client;

import android.view.MotionEvent;

public interface TouchListener {
    void onClick();

    void onTouch(MotionEvent motionEvent);
}
