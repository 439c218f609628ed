/*
 * Exercises the component runtime's providers in plain JUnit. DoubleCheck2.provider must call a
 * slow factory once even when eight threads ask at the same time, and must hand every thread the
 * same instance. It must also leave an already scoped provider unwrapped. ProviderSetBuilder must
 * merge single providers and a collection provider into one set.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ComponentRuntimeTest {

    @Test
    public void scopedProviderHandsOutOneInstanceAcrossThreads() throws Exception {
        final AtomicInteger calls = new AtomicInteger();
        Factory<Object> slowFactory = () -> {
            calls.incrementAndGet();
            try {
                // The 50 ms sleep widens the window in which the eight threads race into get.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return new Object();
        };
        final Provider2<Object> scoped = DoubleCheck2.provider(slowFactory);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            List<Future<Object>> results = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                results.add(pool.submit((Callable<Object>) scoped::get));
            }
            Object first = results.get(0).get();
            for (Future<Object> result : results) {
                assertSame(first, result.get());
            }
        } finally {
            pool.shutdown();
        }
        // One factory call in all: every later get received the stored instance.
        assertEquals(1, calls.get());
        // Wrapping an already scoped provider gives back the same object.
        assertSame(scoped, DoubleCheck2.provider(scoped));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void setBuilderGivesTheUnionOfItsProviders() {
        // The counts 2 and 1 match the two addProvider calls and the one addCollectionProvider
        // call below.
        Factory<Set<String>> set = ProviderSetBuilder.<String>builder(2, 1)
                .addProvider(BannerStringProvider.getInstance())
                .addProvider(NativeStringProvider.getInstance())
                .addCollectionProvider(ValueFactory.create(Arrays.asList("interstitial", "banner")))
                .build();
        // The list repeats "banner", which appears once in the result because the result is a set.
        assertEquals(new HashSet<>(Arrays.asList("banner", "native", "interstitial")), set.get());
    }
}
