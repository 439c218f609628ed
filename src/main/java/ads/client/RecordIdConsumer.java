package ads.client;

/** Hands a fixed id to each listener it is invoked on. */
public final class RecordIdConsumer implements Consumer {

  public final int rid;

  @Override
  public final void accept(Object listener) {
    // The listener must be an ErrorCallback2, or the cast throws.
    int id = rid;
    ((ErrorCallback2) listener).onError(id);
  }

  public RecordIdConsumer(int rid) {
    this.rid = rid;
  }
}
