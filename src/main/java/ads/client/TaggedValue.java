/*
 * Pairs a value with a Timeline, its owning RangeHolder and an integer index; all fields are final
 * and there is no behaviour.
 */
package ads.client;

public final class TaggedValue {
    public final Timeline descriptor;
    public final Object value;
    public final RangeHolder owner;
    public final int index;

    public TaggedValue(Timeline timeline, Object obj, RangeHolder rangeHolder, int i) {
        this.descriptor = timeline;
        this.value = obj;
        this.owner = rangeHolder;
        this.index = i;
    }
}
