package ads.client;

import android.content.Context;

public final class RequestFactory {
    public static ServiceResponse createRequest(Context context, String sourceApk, String buildId) {
        ServiceBridge bridge = new ServiceBridge(context, sourceApk, buildId);
        return bridge.pollResponse(5000);
    }
}
