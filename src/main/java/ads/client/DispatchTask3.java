package ads.client;

/**
 * When run, looks up the handler for target's builder through AbstractQueryBuilder.getHandler and
 * delivers event to its onLoaded.
 */
public final class DispatchTask3 implements Runnable {
  public final Task target;
  public final ResultWrapper event;

  public DispatchTask3(Task target, ResultWrapper event) {
    this.target = target;
    this.event = event;
  }

  @Override
  public final void run() {
    AbstractQueryBuilder.getHandler(target.builder).onLoaded(event);
  }
}
