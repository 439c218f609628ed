/*
 * Supplies a ServiceToggle for injection. Each get call takes a context and a settings holder from
 * their providers and builds a new toggle.
 */
package ads.client;

import android.content.Context;

/** A {@link Factory} for creating a {@link ServiceToggle}. */
public final class ContextServiceFactory2 implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<SettingsHolder> settingsProvider;

    public ContextServiceFactory2(
            ConfigModule configModule,
            Provider2<Context> contextProvider,
            Provider2<SettingsHolder> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ServiceToggle get() {
        Context context = this.contextProvider.get();
        SettingsHolder settingsWriter = settingsProvider.get();
        // The toggle receives the holder's lock object rather than the holder itself, so it shares
        // that lock with any other code that holds the same settings holder.
        ServiceToggle toggle = new ServiceToggle(context, settingsWriter.lock);
        // This check cannot fail on a new object; it keeps the rule that this provider method
        // never returns null.
        Preconditions.checkNotNull(toggle, "Cannot return null from a non-@Nullable @Provides method");
        return toggle;
    }
}
