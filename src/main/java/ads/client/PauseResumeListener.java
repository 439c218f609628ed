/*
 * Turns show and hide events into lifecycle calls: onShow pauses the host's lifecycle target and
 * onHide resumes it. The target is looked up again on each event.
 */
package ads.client;

import ads.signals.internal.StateListener;

public final class PauseResumeListener implements StateListener {
    public final ActivityHost owner;

    public PauseResumeListener(ActivityHost host) {
        this.owner = host;
    }

    @Override
    public final void onShow() {
        ActivityHost.getLifecycleTarget(this.owner).onPause();
    }

    @Override
    public final void onHide() {
        ActivityHost.getLifecycleTarget(this.owner).onResume();
    }
}
