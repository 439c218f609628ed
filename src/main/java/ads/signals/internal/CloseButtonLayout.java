/*
 * A FrameLayout that centres one transparent ImageButton showing the platform btn_dialog drawable.
 * It reports clicks on the button or on the surrounding layout to an optional CloseListener.
 * ButtonMetrics values, in dp, set the button's padding and its layout size. setHidden toggles
 * only the button, so the layout itself stays clickable.
 */
package ads.signals.internal;

import ads.client.AdLogger;
import ads.client.AdUtils;
import androidx.annotation.Keep;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import javax.annotation.Nullable;

@Keep
public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeButton;
    public final CloseListener closeListener;

    public CloseButtonLayout(Context context, ButtonMetrics b, @Nullable CloseListener closeListener) {
        super(context);
        this.closeListener = closeListener;
        // Clicks on the layout around the button are handled like clicks on the button.
        this.setOnClickListener(this);

        closeButton = new ImageButton(context);
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        this.closeButton.setOnClickListener(this);

        AdLogger.getAdStorage();
        // Padding puts b.left, b.right and b.bottom around the icon, converted with
        // AdUtils.dpToPx; the top padding is always 0.
        int pad_left   = AdUtils.dpToPx(context, b.left  );
        AdLogger.getAdStorage();
        int pad_top    = AdUtils.dpToPx(context, 0);
        AdLogger.getAdStorage();
        int pad_right  = AdUtils.dpToPx(context, b.right );
        AdLogger.getAdStorage();
        int pad_bottom = AdUtils.dpToPx(context, b.bottom);

        this.closeButton.setPadding(pad_left, pad_top, pad_right, pad_bottom);
        this.closeButton.setContentDescription("Interstitial close button");

        AdLogger.getAdStorage();
        // The button's box is the icon size plus its padding: with the defaults (size 32, zero
        // margins) it is 32 by 32 dp, and with left 4, right 4, bottom 8 it is 40 by 40 dp.
        int width  = AdUtils.dpToPx(context, b.size + b.left + b.right );
        AdLogger.getAdStorage();
        int height = AdUtils.dpToPx(context, b.size + b.bottom);
        FrameLayout.LayoutParams btnLayoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        addView(closeButton, btnLayoutParams);
    }

    public final void setHidden(boolean hidden)
    {
        // GONE removes the button from layout as well as from sight; VISIBLE brings it back.
        if( hidden )
            closeButton.setVisibility(View.GONE);
        else
            closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view)
    {
        // With a null listener, clicks do nothing.
        if( closeListener != null )
            closeListener.onCloseClicked();
    }
}
