/*
 * Callbacks for a start signal, a stop signal and a rectangle given as left, top, right and bottom
 * edges.
 */
package ads.client;

public interface AdEventListener2 {
    void onStart();

    void onBounds(int left, int top, int right, int bottom);

    void onStop();
}
