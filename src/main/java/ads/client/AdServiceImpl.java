/*
 * Bundles the native ad service's inputs as final fields, with no logic of its own and no null
 * checks.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.SignalConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The native ad's service as AdServiceFactory builds it: the context, its settings, the request
 * options and version info, the signal config, the client hints, the executors, the slot and the
 * native video loader it works with.
 */
public final class AdServiceImpl {
    public final Context context;
    public final ServiceSettings settings;
    public final RequestOptions requestOptions;
    /**
     * Declared as an AdSizeParcel, so this version info carries a description, a width, a height,
     * and the fluid and immersive flags.
     */
    public final AdSizeParcel versionInfo;
    public final SignalConfig signalConfig;
    public final ClientHints clientHints;
    /**
     * A plain executor for ordinary work; the scheduled executor below is the only member that can
     * delay or repeat tasks.
     */
    public final Executor executor;
    public final AdSlot adSlot;
    public final NativeVideoLoader nativeVideoLoader;
    public final ScheduledExecutorService scheduledExecutor;

    /**
     * The arguments are stored as given, in the same order as the fields, and nothing is copied or
     * validated.
     */
    public AdServiceImpl(Context context, ServiceSettings settings, RequestOptions requestOptions, AdSizeParcel versionInfo,
            SignalConfig signalConfig, ClientHints clientHints, Executor executor, AdSlot adSlot,
            NativeVideoLoader nativeVideoLoader, ScheduledExecutorService scheduledExecutor) {
        this.context = context;
        this.settings = settings;
        this.requestOptions = requestOptions;
        this.versionInfo = versionInfo;
        this.signalConfig = signalConfig;
        this.clientHints = clientHints;
        this.executor = executor;
        this.adSlot = adSlot;
        this.nativeVideoLoader = nativeVideoLoader;
        this.scheduledExecutor = scheduledExecutor;
    }
}
