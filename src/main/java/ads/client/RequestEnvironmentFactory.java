/*
 * Builds a new RequestEnvironment on every get from the current context and the session info.
 */
package ads.client;

import android.content.Context;

/**
 * Makes the environment of a banner request from its context and session.
 */
public final class RequestEnvironmentFactory implements Factory<RequestEnvironment> {
    public final Provider2<Context> context;
    public final AdSessionInfoFactory sessionInfo;

    public RequestEnvironmentFactory(Provider2<Context> context, AdSessionInfoFactory sessionInfo) {
        this.context = context;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final RequestEnvironment get() {
        // Each call makes a distinct environment, so its loaded flag is not shared with other
        // calls' environments unless the caller keeps the first result.
        return new RequestEnvironment(context.get(), sessionInfo.get());
    }

    public static RequestEnvironmentFactory create(Provider2<Context> context, AdSessionInfoFactory sessionInfo) {
        return new RequestEnvironmentFactory(context, sessionInfo);
    }
}
