/*
 * Holds three immutable flags filled either from a Builder or from a VideoOptionsParcelable, and
 * the getters only return the stored fields.
 */
package app.ads.core;

import androidx.annotation.Keep;
import ads.client.VideoOptionsParcelable;

@Keep
public final class DisplayOptions {
    public final boolean verbose;
    public final boolean enabled;
    public final boolean cached;

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean getCached() {
        return cached;
    }

    public final boolean getVerbose() {
        return verbose;
    }

    public DisplayOptions(Builder builder) {
        enabled = builder.enabled;
        cached = builder.cached;
        verbose = builder.verbose;
    }

    /**
     * Maps parcel fields by position: clickToPlay becomes enabled, startMuted becomes cached and
     * customControlsRequested becomes verbose.
     */
    public DisplayOptions(VideoOptionsParcelable parcel) {
        enabled = parcel.clickToPlay;
        cached = parcel.startMuted;
        verbose = parcel.customControlsRequested;
    }

    public static final class Builder {
        /**
         * Creates a new display options.
         */
        public final DisplayOptions build() {
            return new DisplayOptions(this);
        }

        public final Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Defaults are enabled true and cached and verbose false; only enabled has a setter, so
         * build() yields cached and verbose false unless these public fields are assigned
         * directly.
         */
        public boolean enabled = true;
        public boolean cached = false;
        public boolean verbose = false;
    }
}
