package ads.client;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** A lifecycle listener that dispatches the request's timing labels (the targets, such as TtcInfoProvider's "ttc") for its TtcInfo on the scheduled executor. */
public final class Dispatcher implements LifecycleListener {
    public final TtcInfo ttcInfo;
    public final Set<ModuleInfo> targets;
    public final ScheduledExecutorService executor;

    public Dispatcher(TtcInfo ttcInfo, Set<ModuleInfo> targets, ScheduledExecutorService executor) {
        this.ttcInfo = ttcInfo;
        this.targets = targets;
        this.executor = executor;
    }
}
