/*
 * Declares a flag and two integer readings, a count and an index.
 */
package ads.client;

public interface StatusSource {

    boolean isEnabled();

    int getCount();

    int getIndex();
}
