/*
 * Mutable doubly linked list node holding one key and one value.
 */
package ads.client;

public final class LinkedEntry<K, V> {
    public K key;
    public V value;
    public LinkedEntry next;
    public LinkedEntry prev;
}
