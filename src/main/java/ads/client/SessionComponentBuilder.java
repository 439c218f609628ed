/*
 * Collects modules for an ad component, each set through a setter that rejects null and returns
 * the builder for chaining. build then checks them and constructs an AdComponentImpl with the
 * parent AppComponent. Six modules are required: primary, timer, logger, config, statsCollector
 * and scheduler. The other five, cacheSource, networkSource, diskSource, memorySource and
 * executor, have no setters here and receive a fresh default instance when null.
 */
package ads.client;

import ads.sdk.core.internal.di.component.AdComponentImpl;

public final class SessionComponentBuilder implements ScreenBuilder {

    public final AppComponent parent;
    public SetModule primary;
    public PlaceholderMarker cacheSource;
    public PlaceholderHolder3 networkSource;
    public AdRequestConfig timer;
    public ProvidersModule diskSource;
    public ViewGroupHolder logger;
    public Marker2 memorySource;
    public AdsPlaceholder executor;
    public TimerHolder config;
    public ValueHolder statsCollector;
    public AdListener scheduler;

    public SessionComponentBuilder(AppComponent appComponent) {
        this.parent = appComponent;
    }

    @Override
    public final ScreenBuilder setPrimary(SetModule adConfig) {
        Preconditions.checkNotNull(adConfig);
        this.primary = adConfig;
        return this;
    }

    @Override
    public final AdConfigs build() {
        // Required modules are checked in this order, interleaved with the defaults, so the first
        // missing one in this sequence is the one reported.
        Preconditions.checkBuilderRequirement(this.primary, SetModule.class);
        // Defaults are stored on the builder itself, so a later build call reuses these same
        // default instances rather than creating new ones.
        if (this.cacheSource == null) {
            this.cacheSource = new PlaceholderMarker();
        }
        if (this.networkSource == null) {
            this.networkSource = new PlaceholderHolder3();
        }
        Preconditions.checkBuilderRequirement(this.timer, AdRequestConfig.class);
        if (this.diskSource == null) {
            this.diskSource = new ProvidersModule();
        }
        Preconditions.checkBuilderRequirement(this.logger, ViewGroupHolder.class);
        if (this.memorySource == null) {
            this.memorySource = new Marker2();
        }
        if (this.executor == null) {
            this.executor = new AdsPlaceholder();
        }
        Preconditions.checkBuilderRequirement(this.config, TimerHolder.class);
        Preconditions.checkBuilderRequirement(this.statsCollector, ValueHolder.class);
        Preconditions.checkBuilderRequirement(this.scheduler, AdListener.class);
        // The trailing null is passed as the last constructor argument of AdComponentImpl.
        return new AdComponentImpl(this.parent, this.primary, this.cacheSource, this.networkSource, this.timer, this.diskSource, this.logger, this.memorySource, this.executor, this.config, this.statsCollector, this.scheduler, null);
    }

    @Override
    public final ScreenBuilder setLogger(ViewGroupHolder viewGroupHolder) {
        Preconditions.checkNotNull(viewGroupHolder);
        this.logger = viewGroupHolder;
        return this;
    }

    @Override
    public final ScreenBuilder setConfig(TimerHolder valueHolder) {
        Preconditions.checkNotNull(valueHolder);
        this.config = valueHolder;
        return this;
    }

    @Override
    public final ScreenBuilder setTimer(AdRequestConfig requestConfig) {
        Preconditions.checkNotNull(requestConfig);
        this.timer = requestConfig;
        return this;
    }

    @Override
    public final ScreenBuilder setStatsCollector(ValueHolder valueHolder) {
        Preconditions.checkNotNull(valueHolder);
        this.statsCollector = valueHolder;
        return this;
    }

    @Override
    public final ScreenBuilder setScheduler(AdListener adListener) {
        Preconditions.checkNotNull(adListener);
        this.scheduler = adListener;
        return this;
    }

    /**
     * The marker argument is ignored; this only delegates to the one-argument constructor.
     */
    public SessionComponentBuilder(AppComponent appComponent, AccessMarker marker) {
        this(appComponent);
    }
}
