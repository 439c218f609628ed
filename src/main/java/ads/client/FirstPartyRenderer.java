package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * The request's "FirstPartyRenderer": what the ad server's own ad is rendered with (the request's
 * context, the SDK's version info, the request parameters, the executor, the format's graph that
 * builds the ad's component and the ad's builder); no caller calls a method on it.
 */
public final class FirstPartyRenderer {
    public final Context context;
    public final Object versionInfo;
    public final AdSlot requestParameters;
    public final Executor executor;
    public final Object component;
    public final FirstPartyAdBuilder adBuilder;

    public FirstPartyRenderer(Context context, Object versionInfo, AdSlot requestParameters, Executor executor,
            Object component, FirstPartyAdBuilder adBuilder) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestParameters = requestParameters;
        this.executor = executor;
        this.component = component;
        this.adBuilder = adBuilder;
    }
}
