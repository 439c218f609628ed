/*
 * Holds a fixed array of parcelable items with value equality, so two instances holding equal
 * items in the same order compare and hash equal. To parcel, it writes the length and then each
 * item, and the Parcel constructor reads them back in that order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * Wraps an array of {@link Item} with an implementation of equals and hashCode.
 */
public final class ItemArray implements Parcelable {

    /** Models an item that can be wrapped in an {@code ItemArray}. */
    public interface Item extends Parcelable {}

    public final Item[] items;

    public ItemArray(List<? extends Item> itemList) {
        this.items = new Item[itemList.size()];
        // toArray fills the presized array in place, so the field holds exactly the list's items
        // in list order.
        itemList.toArray(this.items);
    }

    public ItemArray(Parcel in) {
        this.items = new Item[in.readInt()];
        for (int i = 0; i < items.length; i++) {
            // Each item is unmarshalled with Item's class loader, in the order writeToParcel wrote
            // them.
            items[i] = in.readParcelable(Item.class.getClassLoader());
        }
    }

    public final int size() {
        return this.items.length;
    }

    public final Item getItem(int index) {
        return items[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ItemArray that = (ItemArray) other;
        return Arrays.equals(items, that.items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }

    public static final Creator<ItemArray> CREATOR =
            new HolderCreator();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // The length goes first because the Parcel constructor sizes the array from it before
        // reading any item.
        out.writeInt(this.items.length);
        for (Item item : this.items) {
            out.writeParcelable(item, 0);
        }
    }
}
