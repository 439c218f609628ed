/*
 * One method that returns the view the implementer shows itself in.
 */
package ads.client;

import android.view.View;

/** Something that shows itself in a view. */
public interface ViewSource {
  View getView();
}
