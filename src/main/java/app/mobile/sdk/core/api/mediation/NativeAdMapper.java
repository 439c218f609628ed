/*
 * Stand-in for the mediation adapter API of an ad network (outside code), for
 * stubs/app/mobile/sdk/core/api/mediation/: the native ad that an adapter loaded, as
 * AdListenerForwarder reads it. Only the members that it calls.
 */
package app.mobile.sdk.core.api.mediation;

import app.ads.core.ImageSource;

/**
 * Subclasses set the two override flags, and the getters only read them back. imageSource stays
 * null until setImageSource is called.
 */
public abstract class NativeAdMapper {
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public ImageSource imageSource;

    public boolean isOverrideClickHandling() {
        return overrideClickHandling;
    }

    public boolean isOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    /** True when the adapter wants the SDK to hand it an ImageSource. */
    public abstract boolean isImageSourceRequired();

    /**
     * Stores the reference as given and replaces any earlier one; null is accepted.
     */
    public void setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
    }
}
