/*
 * Future callback that reports a task's outcome to the handler of the task's builder. On success
 * it calls onCompleted with the stored result; on failure it calls onError with that result and
 * the exception.
 */
package ads.client;

public final class TaskResultCallback implements FutureCallback {
  public final Task task;
  public final ResultWrapper result;

  public TaskResultCallback(Task task, ResultWrapper result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void onFailure(Throwable e) {
    AbstractQueryBuilder.getHandler(task.builder).onError(result, e);
  }

  @Override
  public final void onSuccess(Object any) {
    // The success value is ignored; only the stored result is passed on.
    AbstractQueryBuilder.getHandler(task.builder).onCompleted(result);
  }
}
