package ads.client;

import androidx.annotation.Nullable;

/** Reads the value a PingSignal puts into a request for the app's package; null when there is none. */
public interface PingSource {
  @Nullable
  String read(String packageName);
}
