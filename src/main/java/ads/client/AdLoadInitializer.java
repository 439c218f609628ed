package ads.client;

import java.util.concurrent.ScheduledExecutorService;

/** Starts an ad load: the scheduled executor it runs on and the AdViewCreator that makes the ad's view. */
public final class AdLoadInitializer {
    public final ScheduledExecutorService executor;
    public final AdViewCreator viewCreator;

    public AdLoadInitializer(ScheduledExecutorService executor, AdViewCreator viewCreator) {
        this.executor = executor;
        this.viewCreator = viewCreator;
    }
}
