/*
 * Immutable wrapper that holds a single PausableTimer and returns it from getValue.
 */
package ads.client;

public class PausableTimerHolder {
    public final PausableTimer value;

    public PausableTimerHolder(PausableTimer value) {
        this.value = value;
    }

    public final PausableTimer getValue() {
        return this.value;
    }
}
