package ads.client;

import android.content.DialogInterface;

/** Reports the denial when the user declines the operation. */
public final class DenyClickListener implements DialogInterface.OnClickListener {
  public final DenialReporter reporter;

  public DenyClickListener(DenialReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    reporter.report("Operation denied by user.");
  }
}
