/*
 * Hands out one shared zero-length array, created on first use with double-checked locking on
 * MessageUtil.initLock. The volatile field lets other threads see the published array.
 */
package ads.client;

public final class LazyEmptyArray extends ExtensibleMessage<LazyEmptyArray> {

    public static volatile LazyEmptyArray[] emptyArrayCache;

    public static LazyEmptyArray[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (MessageUtil.initLock) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new LazyEmptyArray[0];
                }
            }
        }
        return emptyArrayCache;
    }
}
