/*
 * A dependency-injection factory. Each get reads all five providers and builds a new
 * MediationSignalSource, so each call yields a separate source holding the providers' current
 * values. create builds the same factory as the constructor.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import app.ads.core.AdFormat;

/** Makes the request's mediation signal source over the root's adapter creator. */
public final class MediationSignalSourceFactory implements Factory<MediationSignalSource> {
    /**
     * The wildcard type accepts a provider of any Executor subtype.
     */
    public final Provider2<? extends Executor> executor;
    public final Provider2<ScheduledClient> adapterCreator;
    public final Provider2<Context> context;
    public final Provider2<AdSlot> slot;
    public final Provider2<AdFormat> format;

    public MediationSignalSourceFactory(Provider2<? extends Executor> executor, Provider2<ScheduledClient> adapterCreator, Provider2<Context> context,
            Provider2<AdSlot> slot, Provider2<AdFormat> format) {
        this.executor = executor;
        this.adapterCreator = adapterCreator;
        this.context = context;
        this.slot = slot;
        this.format = format;
    }

    @Override
    public final MediationSignalSource get() {
        // Arguments go in the order of MediationSignalSource's constructor: executor, adapter
        // creator, context, slot, format.
        return new MediationSignalSource(executor.get(), adapterCreator.get(), context.get(), slot.get(), format.get());
    }

    public static MediationSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2<ScheduledClient> adapterCreator,
            Provider2<Context> context, Provider2<AdSlot> slot, Provider2<AdFormat> format) {
        return new MediationSignalSourceFactory(executor, adapterCreator, context, slot, format);
    }
}
