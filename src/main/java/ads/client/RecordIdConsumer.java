package ads.client;

/** Hands a fixed id to each listener it is invoked on. */
public final class RecordIdConsumer implements Consumer {

  public final int rid;

  @Override
  public final void accept(Object listener) {
    // The listener must be a RecordIdListener, or the cast throws.
    int id = rid;
    ((RecordIdListener) listener).onRecordId(id);
  }

  public RecordIdConsumer(int rid) {
    this.rid = rid;
  }
}
