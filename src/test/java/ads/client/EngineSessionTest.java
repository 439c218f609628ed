package ads.client;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineSessionTest {

    @Test
    public void aSessionOnAnEngineThatFailsToLoadFails() throws Exception {
        DelegatingFuture engine = new DelegatingFuture(loaded -> {});
        InitTask session = engine.getTask();

        engine.reject();
        try {
            session.result.get(5, TimeUnit.SECONDS);
            fail("the session got a player from a failed engine");
        } catch (ExecutionException expected) {
            assertTrue(session.result.isDone());
        }
    }
}
