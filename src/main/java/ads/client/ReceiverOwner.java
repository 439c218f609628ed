/*
 * A no-argument notification; the static helper simply invokes it on the given owner.
 */
package ads.client;

/** The owner of an ActionReceiver: told of each broadcast the receiver gets. */
public interface ReceiverOwner {
    void onReceived();

    static void notifyReceived(ReceiverOwner owner) {
        owner.onReceived();
    }
}
