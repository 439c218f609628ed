/*
 * A FrameLayout subclass whose only addition is a context-only constructor.
 */
package app.nativead.model;

import android.content.Context;
import android.widget.FrameLayout;

public class FrameContainer extends FrameLayout {
    public FrameContainer(Context context) {
        super(context);
    }
}
