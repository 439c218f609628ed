package ads.client;

public final class RejectReferenceTask implements CallbackRunnable {

  public final InitTask reference;

  public RejectReferenceTask(Adapter engine, InitTask jsEngine) {
    this.reference = jsEngine;
  }

  @Override
  public final void run() {
    AdLog.logVerbose("Rejecting reference for JS Engine.");
    reference.reject();
  }
}
