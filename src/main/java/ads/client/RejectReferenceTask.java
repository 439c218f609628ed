/*
 * Task that, when run, logs a verbose message and fails the stored JS engine init task.
 */
package ads.client;

public final class RejectReferenceTask implements LoadOptions {

  public final InitTask reference;

  public RejectReferenceTask(DelegatingFuture engine, InitTask jsEngine) {
    this.reference = jsEngine;
  }

  @Override
  public final void run() {
    AdLog.logVerbose("Rejecting reference for JS Engine.");
    reference.fail();
  }
}
