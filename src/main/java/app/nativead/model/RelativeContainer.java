/*
 * A RelativeLayout subclass whose only addition is a constructor taking just a context.
 */
package app.nativead.model;

import android.content.Context;
import android.widget.RelativeLayout;

public class RelativeContainer extends RelativeLayout {
    public RelativeContainer(Context context) {
        super(context);
    }
}
