/*
 * Interface that exposes a single integer count through size().
 */
package ads.client;

public interface CountSource {
    int size();
}
