/*
 * Exposes a static alias for Singletons.backgroundExecutor. The private constructor stops the
 * class from being instantiated.
 */
package ads.client;

import java.util.concurrent.Executor;

/** The executor on which QualitySignalCollector's timing listeners run. */
public final class AdExecutors {
    private AdExecutors() {}

    public static final Executor listenerExecutor = Singletons.backgroundExecutor;
}
