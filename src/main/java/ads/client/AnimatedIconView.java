/*
 * Builds a badge view: a rounded rectangle filled with the options' background colour, holding an
 * optional text label and an image view placed to the label's right. The image view shows one
 * drawable when the options carry exactly one image. With several images it shows an animation
 * that cycles through them as frames. The animation is kept in a field and started when the view
 * is attached to a window.
 */
package ads.client;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

import ads.signals.internal.ServiceLocator;
import ipc.objectwrapper.ObjectWrapper2;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class AnimatedIconView extends RelativeLayout {
    /**
     * Eight values, one x/y radius pair per corner as RoundRectShape expects, so all four corners
     * are rounded by 5 pixels.
     */
    public static final float[] CORNER_RADII = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
    /**
     * Set only when more than one image is given, and null otherwise; onAttachedToWindow checks
     * for null before starting it.
     */
    @Nullable
    public AnimationDrawable animation;

    public AnimatedIconView(Context context, BadgeOptions badgeOptions, RelativeLayout.LayoutParams layoutParams) {
        super(context);
        // Fails before any child view is built when no options are supplied.
        Preconditions.checkNotNull(badgeOptions);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(CORNER_RADII, null, null));
        shapeDrawable.getPaint().setColor(badgeOptions.getBackgroundColor());
        setLayoutParams(layoutParams);
        ServiceLocator.getOsVersion().setBackground(this, shapeDrawable);
        // Created before the text branch so that, when a label exists, a rule placing the image to
        // the label's right can be added to it.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (!TextUtils.isEmpty(badgeOptions.getText())) {
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams3);
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(badgeOptions.getText());
            textView.setTextColor(badgeOptions.getTextColor());
            textView.setTextSize(badgeOptions.getTextSize());
            AdLogger.getAdStorage();
            // Four dp of horizontal padding on each side, converted to pixels for the current
            // screen density.
            int dpToPx = AdUtils.dpToPx(context, 4);
            AdLogger.getAdStorage();
            textView.setPadding(dpToPx, 0, AdUtils.dpToPx(context, 4), 0);
            addView(textView);
            // Rule 1 is RelativeLayout.RIGHT_OF; the rule is anchored on the label's id, which is
            // why the label is given a fixed id.
            layoutParams2.addRule(1, textView.getId());
        }
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams2);
        imageView.setId(1195835394);
        List images = badgeOptions.getImages();
        // With zero images or a null list, the image view is left without a drawable; exactly one
        // image is shown as a still, and no animation is built.
        if (images == null || images.size() <= 1) {
            if (images != null && images.size() == 1) {
                try {
                    // The lone image becomes the image view's content; if the unwrap or cast
                    // fails, the error is logged and the view stays empty.
                    imageView.setImageDrawable((Drawable) ObjectWrapper2.unwrap(((NativeAdImageParcel) images.get(0)).getDrawable()));
                } catch (Exception e) {
                    AdsLog.error("Error while getting drawable.", e);
                }
            }
        } else {
            // Each frame shows for frameDuration milliseconds, so three images at 100 give one 300
            // ms cycle.
            this.animation = new AnimationDrawable();
            Iterator it = images.iterator();
            while (it.hasNext()) {
                try {
                    // A frame whose drawable cannot be unwrapped is logged and skipped, so the
                    // remaining frames still play.
                    Drawable drawable = (Drawable) ObjectWrapper2.unwrap(((NativeAdImageParcel) it.next()).getDrawable());
                    this.animation.addFrame(drawable, badgeOptions.getFrameDuration());
                } catch (Exception e) {
                    AdsLog.error("Error while getting drawable.", e);
                }
            }
            // The animation is set as the image view's background, not as its image drawable.
            ServiceLocator.getOsVersion().setBackground(imageView, this.animation);
        }
        addView(imageView);
    }

    @Override
    public final void onAttachedToWindow() {
        // Playback starts only once the view is attached; with one image or none there is no
        // animation to start.
        AnimationDrawable animationDrawable = this.animation;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        super.onAttachedToWindow();
    }
}
