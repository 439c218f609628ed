/*
 * Callback with a single invoke method that takes no arguments and returns nothing.
 */
package ads.client;

public interface SimpleCallback {
    void invoke();
}
