/*
 * Checks that the OsVersion helper from ServiceLocator keeps returning a user agent placed in
 * UserAgentCache until updateUserAgent replaces it with the web view's default.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.webkit.WebSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.signals.internal.ServiceLocator;

/**
 * The OS-version helper that ServiceLocator picks (API 17 and later) hands out the user agent it
 * read once, until updateUserAgent sees that the web view's default has changed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {

  @After
  public void clearCache() {
    // UserAgentCache is a singleton shared by every test in the process; clearing it stops the
    // seeded value from leaking into the others.
    UserAgentCache.getInstance().userAgent = null;
  }

  @Test
  public void cachedUserAgentStaysUntilUpdated() {
    Context context = RuntimeEnvironment.getApplication();
    OsVersion osVersion = ServiceLocator.getOsVersion();
    // Seeding the cache directly makes the first fetch return "Old/1.0" without reading
    // WebSettings.
    UserAgentCache.getInstance().userAgent = "Old/1.0";

    assertEquals("Old/1.0", osVersion.fetchUserAgent(context));

    osVersion.updateUserAgent(context);
    assertEquals(WebSettings.getDefaultUserAgent(context), osVersion.fetchUserAgent(context));
  }
}
