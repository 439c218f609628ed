/*
 * Single-method callback that receives one value of type T.
 */
package ads.client;

public interface Callback3<T> {
    void onResult(T value);
}
