package ads.client;

public final class ResultCallback implements Callback {
  public final Task task;
  public final ResultWrapper result;

  public ResultCallback(Task task, ResultWrapper result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void onFailure(Throwable e) {
    TaskScheduler.getHandler(task.scheduler).fail(result, e);
  }

  @Override
  public final void onSuccess(Object any) {
    TaskScheduler.getHandler(task.scheduler).complete(result);
  }
}
