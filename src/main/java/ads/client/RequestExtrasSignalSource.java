package ads.client;

import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * Signal source that reads the extras of the ad request.
 */
public final class RequestExtrasSignalSource {
    public final Executor executor;
    public final Bundle extras;

    public RequestExtrasSignalSource(Executor executor, Bundle extras) {
        this.executor = executor;
        this.extras = extras;
    }
}
