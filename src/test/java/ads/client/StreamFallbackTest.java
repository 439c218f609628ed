/*
 * Turns on the stream_load_timeout flag, then asks a StreamLoader for a request's stream. The
 * StreamFetcher path is expected to fail, and the loader to return the fallback source's stream
 * instead. Both executors run their tasks inline.
 */
package ads.client;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request's stream that the host's service can't give comes from the fallback source, also on
 * the timed fetch, whose ExecutionException is unwrapped to the fetch's own failure.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamFallbackTest {

  @Test
  public void aTimedFetchThatFailsFallsBackToTheOtherSource() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // FeatureFlags is initialized before the flag store below is read and written.
    FeatureFlags.init(context);
    SharedPreferences.Editor editor = FlagStore.getPreferences(AdLogger.getInstance()).edit();
    AdLogger.getFlagRegistry().saveToPreferences(editor, 0, new JSONObject().put("stream_load_timeout", true));
    // commit writes synchronously, so the flag is in place before the loader is built and used.
    editor.commit();
    InputStream fallback = new ByteArrayInputStream(new byte[] {1});
    // Runnable::run runs every task on the calling thread, so the future can settle without
    // another thread.
    CacheAdapter executor = Singletons.create(Runnable::run);
    StreamLoader loader = new StreamLoader(executor, executor, new StreamFetcher(context),
        () -> params -> Futures.immediateSuccessful(fallback));
    RewardedAdParams params = new RewardedAdParams(new Bundle(), AdSizeParcel.createDefault(), context.getApplicationInfo(),
        "unit-1", Collections.emptyList(), null, context.getPackageName(), false, "");

    assertSame(fallback, loader.loadStream(params).get(5, TimeUnit.SECONDS));
  }
}
