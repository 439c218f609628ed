/*
 * Builds a ServiceBridge from the context, source APK and build id, and returns whatever its
 * pollResponse(5000) yields.
 */
package ads.client;

import android.content.Context;

public final class RequestFactory {
    public static GassResponse createRequest(Context context, String sourceApk, String buildId) {
        ServiceBridge bridge = new ServiceBridge(context, sourceApk, buildId);
        return bridge.pollResponse(5000);
    }
}
