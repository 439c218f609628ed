/*
 * Collects listener registrations, each paired with the Executor it should run on, into eight sets
 * grouped by listener type, and exposes them for lookup. Builder creates every set as an empty
 * LinkedHashSet, so iteration follows registration order. Its add methods return the builder for
 * chaining, and build hands the sets to a new SetModule. The module keeps the builder's set
 * objects themselves, not copies, so listeners added through the same builder after build also
 * appear in the module. The module also creates one TimingTracker and one ListenerSetBroadcaster
 * lazily, on first request.
 */
package ads.client;

import androidx.annotation.Nullable;

import app.signature.time.Clock;
import app.nativead.callback.AdEventListener;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class SetModule {
    public final Set<ValueExecutor<AdClickListener>> adClickListeners;
    /**
     * Null until the first getBroadcaster call creates it; that instance is reused afterwards.
     */
    public ListenerSetBroadcaster broadcaster;
    public final Set<ValueExecutor<LifecycleListener>> lifecycleListeners;
    public final Set<ValueExecutor<AdLoadListener>> adLoadListeners;
    public final Set<ValueExecutor<ErrorCallback2>> errorCallbacks2;
    public final Set<ValueExecutor<ErrorCallback>> errorCallbacks;
    /**
     * Null until the first getTimingTracker call creates it; that instance is reused afterwards.
     */
    public TimingTracker timingTracker;
    public final Set<ValueExecutor<ImpressionListener>> impressionListeners;
    public final Set<ValueExecutor<AdEventListener6>> adEventListeners;
    public final Set<ValueExecutor<AdEventListener>> nativeAdListeners;

    /**
     * Every set field is assigned from the builder, while broadcaster and timingTracker are left
     * null here.
     */
    public SetModule(Builder builder) {
        this.adClickListeners = Builder.getAdClickListeners(builder);
        this.impressionListeners = Builder.getImpressionListeners(builder);
        this.adEventListeners = Builder.getAdEventListeners(builder);
        this.adLoadListeners = Builder.getAdLoadListeners(builder);
        this.errorCallbacks2 = Builder.getErrorCallbacks2(builder);
        this.errorCallbacks = Builder.getErrorCallbacks(builder);
        this.lifecycleListeners = Builder.getLifecycleListeners(builder);
        this.nativeAdListeners = Builder.getNativeAdListeners(builder);
    }

    public final Set<ValueExecutor<ImpressionListener>> getImpressionListeners() {
        return this.impressionListeners;
    }

    /**
     * The clock is used only on the first call. Later calls return the existing tracker and ignore
     * their argument, so passing a different clock then has no effect.
     */
    public final TimingTracker getTimingTracker(Clock clock) {
        if (timingTracker == null) {
            timingTracker = new TimingTracker(clock);
        }
        return timingTracker;
    }

    public final Set<ValueExecutor<AdEventListener6>> getAdEventListeners() {
        return this.adEventListeners;
    }

    public final Set<ValueExecutor<AdLoadListener>> getAdLoadListeners() {
        return this.adLoadListeners;
    }

    public final Set<ValueExecutor<ErrorCallback2>> getErrorCallbacks2() {
        return this.errorCallbacks2;
    }

    public final Set<ValueExecutor<LifecycleListener>> getLifecycleListeners() {
        return this.lifecycleListeners;
    }

    public final Set<ValueExecutor<ErrorCallback>> getErrorCallbacks() {
        return this.errorCallbacks;
    }

    public final Set<ValueExecutor<AdEventListener>> getNativeAdListeners() {
        return this.nativeAdListeners;
    }

    public final Set<ValueExecutor<AdClickListener>> getAdClickListeners() {
        return this.adClickListeners;
    }

    /**
     * Uses the same lazy pattern as getTimingTracker: only the set given on the first call reaches
     * the broadcaster, and later arguments are ignored.
     */
    public final ListenerSetBroadcaster getBroadcaster(Set<ValueExecutor<ErrorCallback2>> set) {
        if (broadcaster == null) {
            broadcaster = new ListenerSetBroadcaster(set);
        }
        return broadcaster;
    }

    /**
     * Only delegates to the one-argument constructor; the EmptyHolder5 argument is never read,
     * which lets build pass null for it.
     */
    public SetModule(Builder builder, EmptyHolder5 EmptyHolder5) {
        this(builder);
    }

    /**
     * Mutable registry of listener-and-executor pairs; each add method wraps its two arguments in
     * a new ValueExecutor.
     */
    public static final class Builder {
        public Set<ValueExecutor<AdClickListener>> adClickListeners;
        public Set<ValueExecutor<LifecycleListener>> lifecycleListeners;
        public Set<ValueExecutor<AdLoadListener>> adLoadListeners;
        public Set<ValueExecutor<ErrorCallback2>> errorCallbacks2;
        public Set<ValueExecutor<ErrorCallback>> errorCallbacks;
        public Set<ValueExecutor<ImpressionListener>> impressionListeners;
        public Set<ValueExecutor<AdEventListener6>> adEventListeners;
        public Set<ValueExecutor<AdEventListener>> nativeAdListeners;

        /**
         * All eight sets start empty and non-null. LinkedHashSet keeps entries in insertion order,
         * which is the order any later iteration will see.
         */
        public Builder() {
            this.adClickListeners = new LinkedHashSet();
            this.adEventListeners = new LinkedHashSet();
            this.impressionListeners = new LinkedHashSet();
            this.adLoadListeners = new LinkedHashSet();
            this.errorCallbacks2 = new LinkedHashSet();
            this.lifecycleListeners = new LinkedHashSet();
            this.nativeAdListeners = new LinkedHashSet();
            this.errorCallbacks = new LinkedHashSet();
        }

        /**
         * These static accessors return the builder's live sets directly, typed as raw Set, and
         * the module's generic fields take them as they are.
         */
        public static Set getAdClickListeners(
                SetModule.Builder builder) {
            return builder.adClickListeners;
        }

        public static Set getImpressionListeners(
                SetModule.Builder builder) {
            return builder.impressionListeners;
        }

        public static Set getAdLoadListeners(
                SetModule.Builder builder) {
            return builder.adLoadListeners;
        }

        public static Set getAdEventListeners(
                SetModule.Builder builder) {
            return builder.adEventListeners;
        }

        public static Set getErrorCallbacks2(
                SetModule.Builder builder) {
            return builder.errorCallbacks2;
        }

        public static Set getErrorCallbacks(
                SetModule.Builder builder) {
            return builder.errorCallbacks;
        }

        public static Set getLifecycleListeners(
                SetModule.Builder builder) {
            return builder.lifecycleListeners;
        }

        public static Set getNativeAdListeners(
                SetModule.Builder builder) {
            return builder.nativeAdListeners;
        }

        /**
         * The listener may be null. It becomes the delegate of a new AppEventForwarder, and that
         * forwarder, not the listener itself, goes into the native ad set with the executor.
         */
        public final SetModule.Builder addPairEventListener(@Nullable PairEventListener signalsListener, Executor executor) {
            if (nativeAdListeners != null) {
                AppEventForwarder appEventForwarder = new AppEventForwarder();
                appEventForwarder.setDelegate(signalsListener);
                nativeAdListeners.add(new ValueExecutor<>(appEventForwarder, executor));
            }
            return this;
        }

        /**
         * Listeners added here share one set with the forwarders from addPairEventListener, in the
         * order of the calls.
         */
        public final SetModule.Builder addNativeAdListener(AdEventListener listener, Executor executor) {
            nativeAdListeners.add(new ValueExecutor<>(listener, executor));
            return this;
        }

        public final SetModule.Builder addAdClickListener(AdClickListener adClickListener, Executor executor) {
            this.adClickListeners.add(new ValueExecutor<>(adClickListener, executor));
            return this;
        }

        public final SetModule.Builder addLifecycleListener(LifecycleListener lifecycleListener, Executor executor) {
            lifecycleListeners.add(new ValueExecutor<>(lifecycleListener, executor));
            return this;
        }

        public final SetModule.Builder addAdEventListener(AdEventListener6 adEventListener6, Executor executor) {
            adEventListeners.add(new ValueExecutor<>(adEventListener6, executor));
            return this;
        }

        public final SetModule.Builder addErrorCallback2(ErrorCallback2 errorCallback2, Executor executor) {
            errorCallbacks2.add(new ValueExecutor<>(errorCallback2, executor));
            return this;
        }

        public final SetModule.Builder addImpressionListener(ImpressionListener impressionListener, Executor executor) {
            impressionListeners.add(new ValueExecutor<>(impressionListener, executor));
            return this;
        }

        public final SetModule.Builder addErrorCallback(ErrorCallback errorCallback, Executor executor) {
            errorCallbacks.add(new ValueExecutor<>(errorCallback, executor));
            return this;
        }

        public final SetModule.Builder addAdLoadListener(AdLoadListener adLoadListener, Executor executor) {
            adLoadListeners.add(new ValueExecutor<>(adLoadListener, executor));
            return this;
        }

        /**
         * Passes null as the second argument because that constructor does not use it. Calling
         * build again yields another module that shares the same sets.
         */
        public final SetModule build() {
            return new SetModule(this, null);
        }
    }
}
