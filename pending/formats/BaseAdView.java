package app.ads.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.client.AdViewController;

/** The banner view that AdView extends: it hosts the ad and hands its work to an AdViewController. */
public class BaseAdView extends ViewGroup {
    public final AdViewController delegate;

    public BaseAdView(Context context, int adSizeMode) {
        super(context);
        this.delegate = new AdViewController(this, adSizeMode);
    }

    /** As large as the ad's view, within what the parent allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** The ad's view is laid out centred in this one. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int childLeft = ((right - left) - width) / 2;
            int childTop = ((bottom - top) - height) / 2;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }
}
