/*
 * Builds a new ConsentSignalSource on each get from the executor and consent manager that its
 * providers return at that time.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Makes the source of the consent signal.
 */
public final class ConsentSignalSourceFactory implements Factory<ConsentSignalSource> {
    public final Provider2<? extends Executor> executor;
    /**
     * A raw provider: the source keeps its value as an Object and uses only whether it is null and
     * its string form.
     */
    public final Provider2 consentManager;

    public ConsentSignalSourceFactory(Provider2<? extends Executor> executor, Provider2 consentManager) {
        this.executor = executor;
        this.consentManager = consentManager;
    }

    @Override
    public final ConsentSignalSource get() {
        return new ConsentSignalSource(executor.get(), consentManager.get());
    }

    public static ConsentSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2 consentManager) {
        return new ConsentSignalSourceFactory(executor, consentManager);
    }
}
