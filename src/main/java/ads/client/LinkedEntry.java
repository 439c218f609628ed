package ads.client;

/**
 * Public mutable holder with no linking invariant enforced here.
 */
public final class LinkedEntry<K, V> {
    public K key;
    public V value;
    public EntryNode next;
    public EntryNode prev;
}
