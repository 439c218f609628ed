/*
 * Contract with a single release() call that takes no arguments and returns nothing.
 */
package ads.client;

public interface Cancellable {

    void release();
}
