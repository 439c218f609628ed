/*
 * Holds six native-ad request settings, copied field by field from a Builder. Every getter returns
 * its stored value unchanged, and no setting is validated at any point.
 */
package app.nativead.model;

import androidx.annotation.Keep;
import app.ads.core.DisplayOptions;

import androidx.annotation.Nullable;

@Keep
public final class ResolvedOptions {
    public final boolean muted;

    public final int orientation;

    public final boolean returnUrls;

    public final int count;

    /**
     * Null unless setDisplayOptions was given a value, which is why getDisplayOptions is marked
     * Nullable.
     */
    public final DisplayOptions displayOptions;

    public final boolean multipleImages;

    public final boolean getMuted() {
        return muted;
    }

    public final int getOrientation() {
        return orientation;
    }

    public final boolean getReturnUrls() {
        return returnUrls;
    }

    public final int getCount() {
        return count;
    }

    @Nullable
    public final DisplayOptions getDisplayOptions() {
        return displayOptions;
    }

    public final boolean getMultipleImages() {
        return multipleImages;
    }

    /**
     * Copies the builder's values at this moment, so later builder changes do not reach this
     * instance, although displayOptions is shared by reference.
     */
    public ResolvedOptions(Builder builder) {
        muted = builder.muted;
        orientation = builder.orientation;
        returnUrls = builder.returnUrls;
        count = builder.count;
        displayOptions = builder.displayOptions;
        multipleImages = builder.multipleImages;
    }

    public static final class Builder {
        /**
         * Defaults are not muted, orientation -1, no URLs, count 1, no display options and a
         * single image; multipleImages has no setter, so it stays false unless the public field is
         * assigned.
         */
        public boolean muted = false;
        public int orientation = -1;
        public boolean returnUrls = false;
        public int count = 1;
        public DisplayOptions displayOptions;
        public boolean multipleImages = false;

        public final ResolvedOptions build() {
            return new ResolvedOptions(this);
        }

        public final Builder setMuted(final boolean muted) {
            this.muted = muted;
            return this;
        }

        public final Builder setOrientation(final int orientation) {
            this.orientation = orientation;
            return this;
        }

        public final Builder setReturnUrls(final boolean returnUrls) {
            this.returnUrls = returnUrls;
            return this;
        }

        /**
         * There is no range check: a zero or negative count is stored as given.
         */
        public final Builder setCount(final int count) {
            this.count = count;
            return this;
        }

        public final Builder setDisplayOptions(final DisplayOptions displayOptions) {
            this.displayOptions = displayOptions;
            return this;
        }
    }
}
