/*
 * Reads feature flags through AdLogger before and after FeatureFlags.init binds it to the
 * application's preferences. It then writes a settings JSON into the flag store with the
 * registry's saveToPreferences. Flags the settings name take the new values, and one they don't
 * name keeps its default.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {

  @Test
  public void aFlagGivesItsDefaultUntilTheSettingsChangeIt() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The store is process-wide: a test that initialized the SDK before this one left it on that
    // test's application's settings.
    AdLogger.getInstance().preferences = null;
    // With the preferences cleared, the flag reads as its default, the same value it still reads
    // right after init below.
    assertEquals("", AdLogger.getInstance().getFlagValue(FeatureFlags.adUrlFlag));

    FeatureFlags.init(context);
    assertEquals("", AdLogger.getInstance().getFlagValue(FeatureFlags.adUrlFlag));
    assertFalse(AdLogger.getInstance().getFlag(FeatureFlags.verboseLogging));

    SharedPreferences.Editor editor =
        context.getSharedPreferences(FlagStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
    JSONObject settings = new JSONObject().put("ad_url", "http://127.0.0.1:8089").put("verbose_logging", true);
    AdLogger.getFlagRegistry().saveToPreferences(editor, 0, settings);
    // commit writes synchronously, so the reads that follow see the new values without waiting.
    editor.commit();

    assertEquals("http://127.0.0.1:8089", AdLogger.getInstance().getFlagValue(FeatureFlags.adUrlFlag));
    assertTrue(AdLogger.getInstance().getFlag(FeatureFlags.verboseLogging));
    // A flag that the settings don't name keeps its default.
    assertEquals(Long.valueOf(1000), AdLogger.getInstance().getValue(AdFlags.retryDelayFlag));
  }
}
