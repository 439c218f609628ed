/*
 * Task that calls a static no-argument method once, caches its Long result in a static field, and
 * passes that value to the callback. The cache and lock are static, so all instances share one
 * result.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;

public final class ScheduledMethodTask extends TimedTask {
    /**
     * volatile makes a value set by one thread visible to the unlocked check in other threads.
     */
    public static volatile Long cachedValue;
    public static final Object LOCK = new Object();

    public ScheduledMethodTask(AdRequestTask adRequest, String className, String methodName, SignalReport.Callback outputStreamHolder, int index, int signalId) {
        super(adRequest, className, methodName, outputStreamHolder, index, 44);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: only the first caller invokes the method, and later callers skip
        // the lock. If the method returns null, the cache stays empty and the next call invokes it
        // again.
        if (cachedValue == null) {
            synchronized (LOCK) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        // Locking on the callback keeps calls into it from overlapping when several tasks share
        // it.
        synchronized (callback) {
            callback.onShow(cachedValue);
        }
    }
}
