/*
 * Builds a fresh HtmlOverlayController on every get by resolving each stored provider and passing
 * the results in constructor order. Nothing is cached, so two gets return two controllers.
 */
package ads.client;

import android.content.Context;

/**
 * Factory for HtmlOverlayController, with every dependency held as a provider rather than a
 * resolved value.
 */
public final class HtmlOverlayControllerFactory implements Factory {
    /**
     * The provider names differ from the controller's parameter names, so they pair by position:
     * settingsProvider feeds activityHost, clockProvider feeds scheduler and networkProvider feeds
     * task.
     */
    public final Provider2<Context> contextProvider;
    public final Provider2<ActivityHost> settingsProvider;
    public final Provider2<Logger2> loggerProvider;
    public final Provider2<VideoActiveViewUpdater> clockProvider;
    public final Provider2<Task2> networkProvider;

    public HtmlOverlayControllerFactory(Provider2<Context> contextProvider, Provider2<ActivityHost> settingsProvider, Provider2<Logger2> loggerProvider, Provider2<VideoActiveViewUpdater> clockProvider, Provider2<Task2> networkProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Each call resolves all five providers again and builds a new controller. Argument order must
     * match HtmlOverlayController's constructor.
     */
    @Override
    public final Object get() {
        // Gets dependencies from Providers
        Context context = contextProvider.get();
        // Providers are resolved one after another in declaration order, so a provider that throws
        // stops the build before the later ones are asked.
        ActivityHost settings = settingsProvider.get();
        Logger2 logger = loggerProvider.get();
        VideoActiveViewUpdater clock = clockProvider.get();
        Task2 network = networkProvider.get();

        // Creates new HtmlOverlayController instance
        return new HtmlOverlayController(context, settings, logger, clock, network);
    }
}
