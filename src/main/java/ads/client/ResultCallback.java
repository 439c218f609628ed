package ads.client;

/**
 * Reports progress, errors and cancellation, each with its source.
 */
public interface ResultCallback<S> {
  void onProgress(S source, int progress);

  void onError(S source, DataSpec error);

  void onCancel(S source);
}
