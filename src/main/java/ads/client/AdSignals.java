/*
 * Declares a signal source that takes in touch events, views and three dimension values, and
 * returns click and view signals as strings.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdSignals {
    void recordTouchEvent(MotionEvent event);

    String getClickSignals(Context context, String value, View view);

    String getClickSignalsFromActivity(Context context, String value, View view, Activity activity);

    String getViewSignals(Context context);

    void registerView(View view);

    void setDimensions(int first, int second, int third);
}
