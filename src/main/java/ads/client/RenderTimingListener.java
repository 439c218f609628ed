/*
 * Measures renderer timing from log events while the renderTimingEnabled flag is on. A RENDERER
 * info log stores the current elapsed-realtime value in the holder's duration field as a start
 * mark. A later RENDERER debug or error log writes the time since that mark into position.
 * Warnings are ignored.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

/*
 * Listens to renderer logs and sets timings
 */
public final class RenderTimingListener implements Observer {
    public final PlayerStateHolder timer;

    public RenderTimingListener(PlayerStateHolder timer) {
        this.timer = timer;
    }

    @Override
    public final void logDebug(ComponentType tag, String message) {
        if (AdLogger.getInstance().getFlag(FeatureFlags.renderTimingEnabled).booleanValue()) {
            // A zero mark means no RENDERER info log has been seen, so nothing is written. For
            // example, a mark of 1000 and a debug log at 1350 set position to 350.
            if (ComponentType.RENDERER == tag && timer.getDuration() != 0L) {
                timer.setPosition(ServiceLocator.getClock().elapsedRealtime() - timer.getDuration());
            }
        }
    }

    @Override
    public final void logWarning(ComponentType tag, String message) {
        // noop
    }

    @Override
    public final void logInfo(ComponentType tag, String message) {
        if (AdLogger.getInstance().getFlag(FeatureFlags.renderTimingEnabled).booleanValue()) {
            if (ComponentType.RENDERER == tag) {
                timer.setDuration(ServiceLocator.getClock().elapsedRealtime());
            }
        }
    }

    @Override
    public final void logError(ComponentType tag, String message, Throwable error) {
        if (AdLogger.getInstance().getFlag(FeatureFlags.renderTimingEnabled).booleanValue()) {
            if (ComponentType.RENDERER == tag && timer.getDuration() != 0L) {
                timer.setPosition(ServiceLocator.getClock().elapsedRealtime() - timer.getDuration());
            }
        }
    }
}
