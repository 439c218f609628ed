/*
 * Holds the inputs for one ad request: a context, the slot signals, optional extras and an
 * optional query id. The constructor copies each value out of a Builder through its static
 * getters. toBuilder copies all four values back into a new Builder, so a caller can change one
 * and build a new config. extras is the only field that is not final, so it can be replaced after
 * the config is built.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import app.ads.core.BuilderTag;

import javax.annotation.Nullable;

public class AdRequestConfig {
    public final Context context;
    public final AdSlot signals;
    public Bundle extras;
    @Nullable
    public final String queryId;

    public AdRequestConfig(Builder builder) {
        this.context = Builder.getContext(builder);
        this.signals = Builder.getSignals(builder);
        this.extras = Builder.getExtras(builder);
        this.queryId = Builder.getQueryId(builder);
    }

    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.setContext(this.context);
        builder.setSignals(this.signals);
        builder.setQueryId(this.queryId);
        builder.setExtras(this.extras);
        return builder;
    }

    public final AdSlot getSignals() {
        return this.signals;
    }

    @Nullable
    public final Bundle getExtras() {
        return this.extras;
    }

    @Nullable
    public final String getQueryId() {
        return this.queryId;
    }

    /**
     * When a query id is present, the context passed in by the caller is returned. Otherwise the
     * context stored at build time is returned, so a null queryId always falls back to the
     * builder's context.
     */
    public final Context resolveContext(Context context) {
        if (this.queryId != null) {
            return context;
        }
        return this.context;
    }

    /**
     * The marker is ignored. build passes null for it, and this constructor only delegates to the
     * one-argument constructor.
     */
    public AdRequestConfig(Builder builder, BuilderTag marker) {
        this(builder);
    }

    public static final class Builder {
        public Context context;
        public AdSlot signals;
        public Bundle extras;
        @Nullable
        public String queryId;

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static AdSlot getSignals(Builder builder) {
            return builder.signals;
        }

        public static Bundle getExtras(Builder builder) {
            return builder.extras;
        }

        public static String getQueryId(Builder builder) {
            return builder.queryId;
        }

        public final Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public final Builder setSignals(AdSlot signals) {
            this.signals = signals;
            return this;
        }

        /**
         * No field is checked here, so any value left unset on the builder reaches the config as
         * null.
         */
        public final AdRequestConfig build() {
            return new AdRequestConfig(this, null);
        }

        public final Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public final Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }
    }

}
