/*
 * Holds shared state for the signal tasks: one single-thread executor, a cache of reflective
 * method loaders keyed by class and method name, and an advertising-id client request that starts
 * lazily. findMethod keeps one loader per name pair and blocks until that loader resolves.
 * requestAdIdClient starts the client once, and getAdIdClient blocks until it is ready. The
 * loading path starts at index 0 with runTask, stores each AdResult, and goes on through retry
 * only while shouldRetry holds.
 */
package ads.client;

import android.content.Context;

import ads.signals.identifier.AdIdClient;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The host of the request-signal tasks (TimedTask and its subclasses): the app's context, the
 * executor the method lookups and the reporter's check run on, the cipher and key with which an
 * encrypted class and method name are resolved, and the reporter of the tasks' timings.
 *
 * <p>The key is hidden data that the tree doesn't hold: {@link #getSecret()} is null, so every
 * lookup fails in ReflectiveMethodLoader and {@link #findMethod} gives null.
 *
 * <p>When the signals may carry the advertising id, the host asks the host's advertising-id client
 * for it in the background ({@link #requestAdIdClient}); the tasks read it through the client when
 * the reflective path isn't ready.
 */
public class AdRequestTask implements MethodRegistry {
    public final Context context;
    /**
     * Single thread, so submitted work such as the id client and retried loads runs one task at a
     * time, in submission order.
     */
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public final AesCrypto cipher = new AesCrypto(null);
    public final byte[] secret = null;
    /**
     * Keyed by className + methodName and shared across threads, hence a concurrent map.
     */
    public final ConcurrentHashMap<String, ReflectiveMethodLoader> loaders = new ConcurrentHashMap<>();
    public final ErrorReporter2 errorReporter;
    /**
     * Volatile so that useAdIdClient and getAdIdClient see the future that requestAdIdClient sets
     * under its lock without taking the lock themselves.
     */
    public volatile Future<AdIdClient> request;
    public volatile int attempt;
    public volatile AdResult result;

    public AdRequestTask(Context context) {
        // Prefers the application context; when getApplicationContext returns null, the given
        // context is kept.
        Context app = context.getApplicationContext();
        this.context = app == null ? context : app;
        this.errorReporter = new ErrorReporter2(this);
    }

    /** Resolves the pair once, on the executor, and waits for it as ReflectiveMethodLoader does. */
    @Override
    public Method findMethod(String className, String methodName) {
        if (className == null || methodName == null) {
            return null;
        }
        ReflectiveMethodLoader loader = loaders.get(className + methodName);
        if (loader == null) {
            ReflectiveMethodLoader created = new ReflectiveMethodLoader(this, className, methodName);
            // If another thread stored a loader between get and putIfAbsent, that loader wins and
            // ours is dropped, so each pair has exactly one loader.
            loader = loaders.putIfAbsent(className + methodName, created);
            if (loader == null) {
                loader = created;
            }
        }
        // Blocks the caller until the loader has an outcome; a null result is logged and still
        // returned.
        Method method = loader.awaitMethod();
        if (method == null) {
            AdsLog.debug("Signal method not found: " + className);
        }
        return method;
    }

    public final synchronized void requestAdIdClient() {
        // Checked under the method's lock, so concurrent calls submit only one request and later
        // calls do nothing.
        if (request == null) {
            request = executorService.submit(() -> new AdIdClient(context));
        }
    }

    public Future<AdIdClient> getRequest() {
        return request;
    }

    /** The number of the signal collection under way (the tasks' metric id). */
    public int getAttempt() {
        return attempt;
    }

    /** The reflective lookups can only find a method with the key for the encrypted names. */
    public boolean isReady() {
        return getSecret() != null;
    }

    public boolean useAdIdClient() {
        return request != null;
    }

    public AdIdClient getAdIdClient() {
        try {
            // Blocks until the background construction finishes; a failed or interrupted wait is
            // logged and gives null, and so does a request that was never made.
            return request == null ? null : request.get();
        } catch (Exception e) {
            AdsLog.debug("No advertising id client: " + e);
            return null;
        }
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return executorService;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public AesCrypto getCipher() {
        return cipher;
    }

    public byte[] getSecret() {
        return secret;
    }

    public ClassLoader getClassLoader() {
        return context.getClassLoader();
    }

    public ErrorReporter2 getErrorReporter() {
        return errorReporter;
    }

    /** Starts the loading path at its first index (TargetRunnable runs it on any executor). */
    public static void runTask(AdRequestTask task) {
        // Runs index 0 on the calling thread, because run() is called directly rather than
        // submitted.
        new RetryRunnable2(task, 0, false).run();
    }

    /**
     * Loads the encrypted part at an index. Its names and its key are hidden data that the tree
     * doesn't hold: nothing loads, and no later index can load either.
     */
    public AdResult loadResult(int index, boolean newThread) {
        AdsLog.debug("Nothing loaded at " + index + ": no key.");
        // The value is null and retryable is false, so shouldRetry is false for this result and
        // the path ends here.
        return new AdResult(index, null, false);
    }

    public static void storeResult(AdRequestTask task, AdResult result) {
        task.result = result;
    }

    /** The next index is tried only after a load that found nothing and may find it further on. */
    public static boolean shouldRetry(int index, AdResult result) {
        // For example, a null value with retryable true gives true; any non-null value gives false
        // whatever retryable says.
        return result.value == null && result.retryable;
    }

    /** Loads the index again, on the task's executor when asked for a new thread, else here. */
    public void retry(int index, boolean newThread) {
        RetryRunnable2 next = new RetryRunnable2(this, index, newThread);
        // True queues the load behind any work already on the single executor; false runs it
        // inline, nested inside the caller's stack.
        if (newThread) {
            executorService.execute(next);
        } else {
            next.run();
        }
    }
}
