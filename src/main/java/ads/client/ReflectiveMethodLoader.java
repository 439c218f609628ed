/*
 * Looks up a method by reflection on a background thread and lets callers wait for it. The
 * constructor submits a RunnerTask to the host's executor service. resolveMethod decrypts the
 * stored class and method names with the host's cipher and secret, loads the class through the
 * host's class loader and publishes the Method in a volatile field. The latch is released whatever
 * the outcome, so awaitMethod yields null both when resolution fails and when it takes too long.
 */
package ads.client;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Resolves an encoded class and method name on a background executor;
 * callers wait up to two seconds for the result.
 */
public class ReflectiveMethodLoader {
    /**
     * Volatile so a Method written by the loading thread is seen by callers checking it in
     * awaitMethod.
     */
    public volatile Method method = null;
    public final AdRequestTask host;
    public final String className;
    public final String methodName;
    public final Class<?>[] paramTypes;

    /**
     * Released by resolveMethod's finally block on success and on failure alike.
     */
    public CountDownLatch latch = new CountDownLatch(1);

    public ReflectiveMethodLoader(AdRequestTask host, String className, String methodName, Class<?>... params) {
        this.host = host;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = params;
        // The load starts as soon as the object exists; all fields, including the latch, are set
        // before the submit.
        host.getExecutorService().submit(new RunnerTask(this));
    }

    public static void startLoad(ReflectiveMethodLoader loader) {
        loader.resolveMethod();
    }

    /**
     * resolveMethod passes the host's secret as data and a stored encoded name as key; the
     * decrypted bytes are read as UTF-8.
     */
    public final String decryptString(byte[] data, String key) throws RequestException, UnsupportedEncodingException {
        byte[] decrypted = host.getCipher().decrypt(data, key);
        return new String(decrypted, "UTF-8");
    }

    public final void resolveMethod() {
        try {
            String fullClassName = decryptString(host.getSecret(), className);
            Class<?> clazz = host.getClassLoader().loadClass(fullClassName);
            if (clazz == null) {
                return;
            }
            String methodName = decryptString(host.getSecret(), this.methodName);
            // getMethod finds only public methods, inherited ones included, whose parameters match
            // paramTypes exactly.
            this.method = clazz.getMethod(methodName, paramTypes);
            if (method == null) {
                return;
            }
        } catch (RequestException | UnsupportedEncodingException
                | ClassNotFoundException | NoSuchMethodException
                | NullPointerException e) {
            // method stays unresolved
        } finally {
            // Releasing the latch on failure keeps awaitMethod from waiting the full two seconds.
            latch.countDown();
        }
    }

    public final Method awaitMethod() {
        // Once resolved, the method is returned without touching the latch.
        if (method != null) {
            return method;
        }
        try {
            // A false result means two seconds passed before resolveMethod finished.
            boolean countedDown = latch.await(2, TimeUnit.SECONDS);
            if (!countedDown) {
                return null;
            }
            return method;
        } catch (InterruptedException e) {
            // An interrupted wait yields null, the same as a timeout.
            return null;
        }
    }
}
