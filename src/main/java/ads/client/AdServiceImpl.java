package ads.client;

import android.content.Context;

import ads.signals.internal.SignalConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The ad service of one request, with what AdServiceFactory builds it from: the context, its
 * settings, the request's options, size, signal config, client hints and slot, the native video
 * loader, and the executors it runs on.
 */
public final class AdServiceImpl {
    public final Context context;
    public final ServiceSettings settings;
    public final RequestOptions requestOptions;
    public final AdSizeParcel adSize;
    public final SignalConfig signalConfig;
    public final ClientHints clientHints;
    public final Executor executor;
    public final AdSlot adSlot;
    public final NativeVideoLoader nativeVideoLoader;
    public final ScheduledExecutorService scheduledExecutor;

    public AdServiceImpl(Context context, ServiceSettings settings, RequestOptions requestOptions,
            AdSizeParcel adSize, SignalConfig signalConfig, ClientHints clientHints, Executor executor,
            AdSlot adSlot, NativeVideoLoader nativeVideoLoader, ScheduledExecutorService scheduledExecutor) {
        this.context = context;
        this.settings = settings;
        this.requestOptions = requestOptions;
        this.adSize = adSize;
        this.signalConfig = signalConfig;
        this.clientHints = clientHints;
        this.executor = executor;
        this.adSlot = adSlot;
        this.nativeVideoLoader = nativeVideoLoader;
        this.scheduledExecutor = scheduledExecutor;
    }
}
