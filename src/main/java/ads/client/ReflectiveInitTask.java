/*
 * A timed task that calls a stored static method with the registry's context and parses the string
 * result into a LongPairCache. It then copies the start and end times into the callback while
 * holding the callback's lock.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInitTask extends TimedTask {
    public ReflectiveInitTask(AdRequestTask adRequestTask, String str, String str2, SignalReport.Callback outputStreamHolder, int i, int i2) {
        super(adRequestTask, str, str2, outputStreamHolder, i, 3);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        synchronized (this.callback) {
            // The null receiver means the method must be static. Reflection failures propagate as
            // IllegalAccessException or InvocationTargetException.
            String str = (String) this.method.invoke(null, this.registry.getContext());
            LongPairCache longPairCache = new LongPairCache(str);
            // The thread already holds this monitor, and Java locks are reentrant, so this does
            // not wait.
            synchronized (this.callback) {
                this.callback.setStartTime(longPairCache.startTime);
                this.callback.setEndTime(longPairCache.endTime);
            }
        }
    }
}
