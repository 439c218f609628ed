/*
 * Callback that receives an IOException reported by other code.
 */
package ads.client;

import java.io.IOException;

public interface IoErrorListener {
    void onIoError(IOException exception);
}
