/*
 * Callback that receives a ResultHolder of any type together with an integer error code.
 */
package ads.client;

public interface ResultCallback5 {
    void onResult(ResultHolder<?> resultHolder, int errorCode);
}
