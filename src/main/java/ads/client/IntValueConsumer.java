package ads.client;

/**
 * Reports the stored int through onError to each ErrorCallback passed to accept.
 */
public final class IntValueConsumer implements Consumer {
  public final int value;

  @Override
  public final void accept(Object obj) {
    ((ErrorCallback) obj).onError(value);
  }

  public IntValueConsumer(int value) {
    this.value = value;
  }

}
