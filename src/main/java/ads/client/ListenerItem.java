/*
 * An immutable pair of a request source and a disposable target; Target has one method, so a
 * lambda can serve as one.
 */
package ads.client;

/** A registration in ListenerRegistry: an ad's request source and the target to dispose of for it. */
public final class ListenerItem {
    /** What a registration disposes of. */
    public interface Target {
        void dispose();
    }

    public final AdRequestSource requestSource;
    public final Target target;

    public ListenerItem(AdRequestSource requestSource, Target target) {
        this.requestSource = requestSource;
        this.target = target;
    }
}
