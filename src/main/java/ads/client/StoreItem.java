package ads.client;

/** An item that an ItemStore holds under an integer id. */
public interface StoreItem {
}
