/*
 * Decides once, under the shared init ConditionVariable, whether event reporting is on. When the
 * flag reads true it also creates the shared EventLogger, then opens the variable so that blocked
 * reporters can proceed.
 */
package ads.client;

/** Reads the enable flag once and, if it is set, creates the shared event logger. */
public final class EnableCheckTask implements Runnable {

  public final ErrorReporter2 owner;

  public EnableCheckTask(ErrorReporter2 owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (owner.enabled != null) {
      return;
    }
    synchronized (ErrorReporter2.getInitLock()) {
      // The second check inside the lock keeps concurrent tasks from creating the logger twice.
      if (owner.enabled != null) {
        return;
      }
      boolean enableHouston = false;
      try {
        enableHouston = AdLogger.getDeviceInfo().readFlag(AdFlags.enableFlag).booleanValue();
      } catch (IllegalStateException ise) {
      }

      if (enableHouston) {
        try {
          ErrorReporter2.logger = new EventLogger(ErrorReporter2.getHost(owner).context, "ADSHIELD", null);
        } catch (Throwable t) {
          // If the logger cannot be built, reporting is turned off instead of failing.
          enableHouston = false;
        }
      }

      owner.enabled = enableHouston;
      ErrorReporter2.getInitLock().open();
    }
  }
}
