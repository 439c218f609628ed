/*
 * Base item that requires a non-null name, checked in the constructor, and reports 0 from
 * describeContents.
 */
package ads.client;

public abstract class NamedParcelable implements ItemArray.Item {

    public final String name;

    public NamedParcelable(String str) {
        Preconditions.checkNotNull(str);
        this.name = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
