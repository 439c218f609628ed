/*
 * Lets an app place an ad: configuration and load calls go straight to an AdViewController made in
 * the constructor, while this ViewGroup sizes itself to its first child and centres that child.
 * Only the child at index 0 is measured and laid out.
 */
package app.ads.core;

import ads.client.AdViewController;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The public ad view's base: a ViewGroup whose AdViewController adds the remote ad's view as its
 * child, which it measures and centres.
 */
public abstract class BaseAdView extends ViewGroup {
  public final AdViewController delegate;

  public BaseAdView(Context context, int adSizeMode) {
    super(context);
    delegate = new AdViewController(this, adSizeMode);
  }

  /** The ad view's calls, as its controller takes them; the ad unit and size can be set once. */
  public void setAdUnitId(String adUnitId) {
    delegate.setAdUnitId(adUnitId);
  }

  public void setAdSize(AdSizeAdapter adSize) {
    delegate.setAdSizes(adSize);
  }

  public void setAdListener(AdListener adListener) {
    delegate.setAdEventListener(adListener);
  }

  public void loadAd(AdRequest adRequest) {
    // The controller receives the request's inner object, not the AdRequest itself, so adRequest
    // must not be null.
    delegate.loadAd(adRequest.getRequest());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    View child = getChildAt(0);
    // A missing or GONE child leaves the size at 0x0, so the view falls back to its suggested
    // minimum size.
    if (child != null && child.getVisibility() != GONE) {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    }
    setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
        View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View child = getChildAt(0);
    if (child != null && child.getVisibility() != GONE) {
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      // Coordinates are relative to this view, so the offset is half the spare space: a 320-wide
      // child in a 400-wide view starts at x=40. A child larger than the view gets a negative
      // offset and overflows equally on both sides.
      int childLeft = (right - left - width) / 2;
      int childTop = (bottom - top - height) / 2;
      child.layout(childLeft, childTop, childLeft + width, childTop + height);
    }
  }
}
