/*
 * Checks that the click-listener set from ProvidersModule depends on the ads_enabled flag.
 * SetFactory builds the set from the module, a composite ad listener and an executor. While the
 * flag is on, the set holds one entry that pairs the composite's click listener with the given
 * executor. Once the flag is off, the same factory returns an empty set, so the flag is read again
 * on every get.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersModuleTest {

  @After
  public void resetFlags() throws Exception {
    // The flag is stored in shared preferences, so it is turned back on after each test.
    setAdsEnabled(true);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void theClickSetPassesClicksToTheCompositesClickListenersWhileAdsAreEnabled()
      throws Exception {
    // A one-element array lets the lambda count clicks.
    int[] clicks = {0};
    AdClickListener clickListener = () -> clicks[0]++;
    // The impression listener throws, so a click routed to it fails the test.
    ImpressionListener impressionListener = () -> { throw new AssertionError("not a click"); };
    CompositeAdListener composite = new CompositeAdListener(impressionListener, clickListener);
    Executor direct = Runnable::run;
    SetFactory factory = SetFactory.create(new ProvidersModule(), () -> composite, () -> direct);

    setAdsEnabled(true);
    Set<ValueExecutor<AdClickListener>> set = (Set<ValueExecutor<AdClickListener>>) factory.get();
    assertEquals(1, set.size());
    ValueExecutor<AdClickListener> entry = set.iterator().next();
    // The entry keeps the executor it was given, so clicks run on the caller's thread here.
    assertEquals(direct, entry.executor);
    entry.value.onAdClicked();
    assertEquals(1, clicks[0]);

    setAdsEnabled(false);
    // No new factory is built; the second get sees the new flag value.
    assertTrue(((Set<?>) factory.get()).isEmpty());
  }

  /**
   * Initialises the flags, writes ads_enabled into the flag preferences through the registry, and
   * commits synchronously, so the next factory get reads the new value.
   */
  private static void setAdsEnabled(boolean on) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    FeatureFlags.init(context);
    SharedPreferences.Editor editor = FlagStore.getPreferences(AdLogger.getInstance()).edit();
    AdLogger.getFlagRegistry().saveToPreferences(editor, 0, new JSONObject().put("ads_enabled", on));
    editor.commit();
  }
}
