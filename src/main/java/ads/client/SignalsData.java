/*
 * An immutable holder of five values. Each is set once in the constructor, and any of them may be
 * null.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * What SignalsProvider read: the injected session, client signals, mediation signals, identifier
 * and, for a TIME_OUT client signal only, the timeout; all null when the reader is unavailable.
 */
public final class SignalsData {
    @Nullable public final String injectedSession;
    @Nullable public final String clientSignals;
    @Nullable public final String mediationSignals;
    @Nullable public final String identifier;
    /**
     * A boxed Long, so an absent timeout is null rather than 0.
     */
    @Nullable public final Long executionTimeout;

    public SignalsData(@Nullable String injectedSession, @Nullable String clientSignals,
            @Nullable String mediationSignals, @Nullable String identifier, @Nullable Long executionTimeout) {
        this.injectedSession = injectedSession;
        this.clientSignals = clientSignals;
        this.mediationSignals = mediationSignals;
        this.identifier = identifier;
        this.executionTimeout = executionTimeout;
    }
}
