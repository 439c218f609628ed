/*
 * Declares a source that asynchronously produces a Bundle for a given Context.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

public interface SignalProvider {

  ListenableFuture<Bundle> provide(Context context);
}
