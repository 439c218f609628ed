/*
 * When run, passes the stored key, position and length to notifyDecoderInit on the listener that
 * it looks up from the owning EventDispatcher2 at run time.
 */
package ads.client;

public final class CacheUpdateTask implements Runnable {
    public final EventDispatcher2 owner;
    public final String key;
    public final long position;
    public final long length;

    public CacheUpdateTask(EventDispatcher2 owner, String key, long position, long length) {
        this.owner = owner;
        this.key = key;
        this.length = length;
        this.position = position;
    }

    @Override
    public final void run() {
        EventDispatcher2.getListener(owner).notifyDecoderInit(
                key, this.position, length);
    }
}
