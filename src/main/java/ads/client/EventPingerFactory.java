package ads.client;

import android.content.Context;

/**
 * Builds the request's event pinger from the app context, package name, clock, pinger option and session id.
 */
public final class EventPingerFactory implements Factory<EventPinger> {
    public final Provider2<Context> contextProvider;
    public final Provider2<String> packageNameProvider;
    public final Provider2<ScheduledClient> clockProvider;
    public final Provider2<?> optionProvider;
    public final Provider2<String> sessionIdProvider;

    public EventPingerFactory(Provider2<Context> contextProvider, Provider2<String> packageNameProvider, Provider2<ScheduledClient> clockProvider, Provider2<?> optionProvider, Provider2<String> sessionIdProvider) {
        this.contextProvider = contextProvider;
        this.packageNameProvider = packageNameProvider;
        this.clockProvider = clockProvider;
        this.optionProvider = optionProvider;
        this.sessionIdProvider = sessionIdProvider;
    }

    public static EventPingerFactory create(Provider2<Context> contextProvider, Provider2<String> packageNameProvider, Provider2<ScheduledClient> clockProvider, Provider2<?> optionProvider, Provider2<String> sessionIdProvider) {
        return new EventPingerFactory(contextProvider, packageNameProvider, clockProvider, optionProvider, sessionIdProvider);
    }

    @Override
    public final EventPinger get() {
        return new EventPinger(contextProvider.get(), packageNameProvider.get(), clockProvider.get(), optionProvider.get(), sessionIdProvider.get());
    }
}
