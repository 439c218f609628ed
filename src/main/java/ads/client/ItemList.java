package ads.client;

import java.util.ArrayList;

/** A non-empty list of signals, as NonEmptyListMapper hands it on. */
public final class ItemList {
    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
