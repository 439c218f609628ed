/*
 * Checks the request signal sources that factories build. A ContextHolderFactory yields a source
 * that writes the package into the gms_sdk_env object. A SignalsProvider turns a SignalSource's
 * availability and code into SignalsData. An available reader gives its code as client signals and
 * empty strings for the rest. An unavailable one gives nulls. The code TIME_OUT sets a timeout of
 * 1000.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signal sources of an ad request, built by the factories that the components bind. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignalSourcesTest {

  @Test
  public void theVersionConstantsGoIntoTheRequestUnderGmsSdkEnv() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The factory's product is cast to VersionConstantsFactory to reach its state store.
    VersionConstantsFactory source = (VersionConstantsFactory) new ContextHolderFactory(() -> context).get();
    JSONObject request = new JSONObject();
    // The stored callback writes into the JSONObject it is given.
    source.getStateStore().get().onResult(request);
    assertEquals(context.getPackageName(), request.getJSONObject("gms_sdk_env").getString("package"));
  }

  /** A reader that is available and holds the given code, with no other values. */
  static SignalSource reader(boolean available, String code) {
    // Only availability and the code matter to these tests.
    return new SignalSource() {
      @Override
      public ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return null;
      }

      @Override
      public boolean isAvailable(Context context) {
        return available;
      }

      @Override
      public String getCode(Context context) {
        return code;
      }
    };
  }

  /**
   * Builds a provider from the reader, the shared default scheduler and the application context,
   * and returns the SignalsData from its state store.
   */
  static SignalsData read(SignalSource reader) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SignalsProvider provider = (SignalsProvider) SignalsProviderFactory2.create(
        () -> reader, () -> Singletons.defaultScheduler, () -> context).get();
    return provider.getStateStore().get();
  }

  @Test
  public void anAvailableReaderGivesEmptyStringsForMissingValuesAndNoTimeout() throws Exception {
    SignalsData data = read(reader(true, "OK"));
    // The reader's code "OK" becomes the client signals.
    assertEquals("OK", data.clientSignals);
    assertEquals("", data.injectedSession);
    assertEquals("", data.mediationSignals);
    assertEquals("", data.identifier);
    // A code other than TIME_OUT leaves the timeout null.
    assertNull(data.executionTimeout);
  }

  @Test
  public void anUnavailableReaderGivesNullsAndATimedOutOneTheTimeoutFlag() throws Exception {
    SignalsData none = read(reader(false, "OK"));
    // When the reader is unavailable, its code "OK" is not used and the fields stay null.
    assertNull(none.clientSignals);
    assertNull(none.injectedSession);
    // The code TIME_OUT gives an execution timeout of 1000 milliseconds.
    assertEquals(Long.valueOf(1000L), read(reader(true, "TIME_OUT")).executionTimeout);
  }
}
