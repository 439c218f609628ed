/*
 * Holds immutable badge settings that AnimatedIconView reads: text, colours, text size, frame
 * duration and layout mode, plus the images. Missing colours and a missing size fall back to
 * defaults. Every supplied image is copied, in order, into two lists, and getImages exposes one of
 * them.
 */
package ads.client;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

@RuntimeMarker
public final class BadgeOptions extends NativeAdTextInfoStub {
    /**
     * The default accent colour, which also serves as the default text colour.
     */
    public static final int DEFAULT_ACCENT_COLOR = Color.rgb(12, 174, 206);
    public static final int DEFAULT_BACKGROUND_COLOR = Color.rgb(204, 204, 204);
    public static final int DEFAULT_TEXT_COLOR = DEFAULT_ACCENT_COLOR;
    public final int backgroundColor;
    public final int frameDuration;
    public final List<NativeAdImageParcel> images = new ArrayList<>();
    public final int layoutMode;
    public final List<ImageHolder> mediaContents = new ArrayList<>();
    public final String text;
    public final int textColor;
    public final int textSize;

    /**
     * A null list leaves both image lists empty. Null colours or a null size take the defaults, so
     * a null text size gives 12.
     */
    public BadgeOptions(String str, List<NativeAdImageParcel> list, Integer num, Integer num2, Integer num3, int i, int i2, boolean z) {
        this.text = str;
        if (list != null) {
            for (int i3 = 0; i3 < list.size(); i3++) {
                NativeAdImageParcel nativeAdImageParcel = list.get(i3);
                this.images.add(nativeAdImageParcel);
                this.mediaContents.add(nativeAdImageParcel);
            }
        }
        this.backgroundColor = num != null ? num.intValue() : DEFAULT_BACKGROUND_COLOR;
        this.textColor = num2 != null ? num2.intValue() : DEFAULT_TEXT_COLOR;
        this.textSize = num3 != null ? num3.intValue() : 12;
        this.frameDuration = i;
        this.layoutMode = i2;
    }

    /**
     * Returns the ImageHolder-typed copy; both lists hold the same parcels in the same order.
     */
    @Override
    public final List<ImageHolder> getImages() {
        return this.mediaContents;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    public final int getFrameDuration() {
        return this.frameDuration;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final int getLayoutMode() {
        return this.layoutMode;
    }
}
