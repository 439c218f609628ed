/*
 * Drives AdRequestServiceClient against Robolectric's bindService shadow. In the first test the
 * START intent, scoped to the host package, binds to an in-process Binder that attaches its own
 * AdRequestService interface. The client's getService therefore returns that very object, and
 * sendAdRequest lands in its list. In the second test the action is declared unbindable: the
 * client's failure listener receives SERVICE_MISSING and the connected listener stays silent. The
 * connect helper idles the main looper after connect so that the bind outcome has been delivered
 * before any assertion runs.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import app.signature.ConnectionResult;
import app.signature.internal.BaseServiceClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The request service client binds the host's service by its START action: a host whose service
 * is in process is called directly; with no host service, the client's failure listener is told.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestServiceClientTest {
  /**
   * Both the service registration and the unbindable declaration key on this action. If the client
   * binds with a different action, neither test reaches its expected branch.
   */
  private static final String START = "com.google.android.gms.ads.service.START";

  /** The host's request service, in process: it keeps the requests it is sent. */
  static final class InProcessService extends Binder implements AdRequestService {
    final List<RewardedAdParams> requests = new ArrayList<>();

    /**
     * attachInterface records this object under the request service descriptor, so
     * queryLocalInterface returns it and the client calls it directly instead of through a proxy.
     * The assertSame in the first test depends on this.
     */
    InProcessService() {
      attachInterface(this, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override public IBinder asBinder() { return this; }
    /**
     * Only sendAdRequest is exercised: it records its params. The other request methods return
     * null or do nothing.
     */
    @Override public ParcelablePayload requestAd(PackageRequest request) { return null; }
    @Override public void requestAdWithCallback(PackageRequest request, AdCallback callback) {}
    @Override public void sendAdRequest(RewardedAdParams params, RemoteAdResponseListener listener) { requests.add(params); }
    @Override public void sendAdRequestAsync(RewardedAdParams params, RemoteAdResponseListener listener) {}
  }

  /**
   * JUnit creates a fresh instance for each test method, so these lists start empty in every test.
   */
  private final List<Integer> failures = new ArrayList<>();
  private final List<String> connected = new ArrayList<>();

  private AdRequestServiceClient connect(Application app) {
    AdRequestServiceClient client = new AdRequestServiceClient(app, Looper.getMainLooper(),
        new BaseServiceClient.ConnectedListener() {
          @Override public void onConnected(Bundle hint) { connected.add("connected"); }
          @Override public void onConnectionSuspended(int cause) {}
        },
        result -> failures.add(result.errorCode));
    // connect only starts the bind. Idling the main looper delivers the shadow's connection or
    // failure, so the listeners have fired by the time the helper returns.
    client.connect();
    shadowOf(Looper.getMainLooper()).idle();
    return client;
  }

  @Test
  public void aRequestReachesTheHostsInProcessService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    InProcessService host = new InProcessService();
    // The shadow hands back this binder only for an intent equal to the client's bind intent,
    // matching both the action and the package.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(START).setPackage("com.google.android.gms"),
        new ComponentName("com.google.android.gms", "AdRequestService"), host);
    AdRequestServiceClient client = connect(app);

    RewardedAdParams params = new RewardedAdParams(new Bundle(), AdSizeParcel.createDefault(),
        app.getApplicationInfo(), "unit-1", new ArrayList<>(), null, app.getPackageName(), false, "");
    // The in-process service ignores the response listener, so null is passed.
    client.getService().sendAdRequest(params, null);
    assertEquals(List.of("connected"), connected);
    assertSame(host, client.getService());
    assertEquals(List.of(params), host.requests);
  }

  @Test
  public void withoutAHostServiceTheFailureListenerIsTold() {
    Application app = RuntimeEnvironment.getApplication();
    // An unbindable action makes the shadow's bindService fail. The client turns that failure into
    // a ConnectionResult whose errorCode the failure listener records.
    shadowOf(app).declareActionUnbindable(START);
    AdRequestServiceClient client = connect(app);
    assertEquals(List.of(ConnectionResult.SERVICE_MISSING), failures);
    assertTrue(connected.isEmpty());
    // Without a connection, isConnected must stay false and getService is not called.
    assertTrue(!client.isConnected());
  }
}
