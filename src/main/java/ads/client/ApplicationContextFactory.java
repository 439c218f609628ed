package ads.client;

import android.content.Context;

/**
 * The application context of a banner request.
 */
public final class ApplicationContextFactory implements Factory<Context> {
    public final AdRequestConfig requestConfig;
    public final Provider2<Context> context;

    public ApplicationContextFactory(AdRequestConfig requestConfig, Provider2<Context> context) {
        this.requestConfig = requestConfig;
        this.context = context;
    }

    @Override
    public final Context get() {
        // The request config's context is the caller's; either one gives the same application.
        Context requestContext = requestConfig.context != null ? requestConfig.context : context.get();
        return requestContext.getApplicationContext() != null ? requestContext.getApplicationContext() : requestContext;
    }

    public static ApplicationContextFactory create(AdRequestConfig requestConfig, Provider2<Context> context) {
        return new ApplicationContextFactory(requestConfig, context);
    }
}
