package ads.client;

import android.content.Context;

/**
 * Each get() builds a new SessionProvider from the current values of both providers.
 */
public final class SessionProviderFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<SessionSettings> settingsProvider;

    public SessionProviderFactory(Provider2<Context> contextProvider, Provider2<SessionSettings> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new SessionProvider(this.contextProvider.get(), this.settingsProvider.get());
    }

    public static SessionProviderFactory create(Provider2<Context> contextProvider, Provider2<SessionSettings> settingsProvider) {
        return new SessionProviderFactory(contextProvider, settingsProvider);
    }

    /**
     * What this factory builds under the name SessionProvider (not the client config factory of
     * that name): a session of the context, made with its settings.
     */
    public static final class SessionProvider {
        public final Context context;
        public final SessionSettings settings;

        public SessionProvider(Context context, SessionSettings settings) {
            this.context = context;
            this.settings = settings;
        }
    }
}
