/*
 * One method, get, through which every graph node's value is fetched.
 */
package ads.client;

/**
 * Supplies a value of type T. Every factory and memoizing wrapper of the component graph is one.
 */
public interface Provider2<T> {
    T get();
}
