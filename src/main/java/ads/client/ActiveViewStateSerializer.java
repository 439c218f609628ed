/*
 * Builds a new JSONObject on each call from the state's four scalar fields. Only when state.extra
 * is non-null does it add an "extra" object holding the visibility flags and both rectangles, so
 * readers must treat "extra" as optional.
 */
package ads.client;

import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes an active-view state (PlaybackOptions) as the JSON that the page and the active-view call
 * get: the state's fields under their names, and the view's layout when one was measured.
 */
public class ActiveViewStateSerializer {

    public final JSONObject serialize(PlaybackOptions state) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("mimeType", state.mimeType);
        json.put("forced", state.forced);
        json.put("selected", state.selected);
        json.put("timeOffset", state.timeOffset);
        ViewLayoutState layout = state.extra;
        if (layout != null) {
            JSONObject view = new JSONObject();
            view.put("isVisible", layout.isVisible);
            view.put("isMultiWindow", layout.isMultiWindow);
            view.put("viewRect", rect(layout.viewRect));
            view.put("windowRect", rect(layout.windowRect));
            json.put("extra", view);
        }
        return json;
    }

    /**
     * A null Rect gives an empty object, so the viewRect and windowRect keys are always present
     * under extra, possibly with no coordinates.
     */
    public static JSONObject rect(Rect rect) throws JSONException {
        JSONObject json = new JSONObject();
        if (rect != null) {
            json.put("left", rect.left).put("top", rect.top).put("right", rect.right).put("bottom", rect.bottom);
        }
        return json;
    }
}
