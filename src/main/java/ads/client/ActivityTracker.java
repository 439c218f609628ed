/*
 * Tracks activity lifecycle events once initialize registers it with the Application, forwards
 * resume, pause and destroy events to the registered activity listeners, and reports foreground to
 * BooleanCallback listeners. Each pause posts a BackgroundDispatchTask on the main handler after
 * backgroundDelay milliseconds, and a later resume or pause removes that pending task first. A
 * resume notifies foreground listeners with true only if backgroundFlag was cleared before it.
 * Both listener lists are guarded by lock, and listener callbacks run while the lock is held. The
 * static accessors let code outside the class read the lock, the flags and the foreground list,
 * and clear the flag.
 */
package ads.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import ads.signals.internal.ServiceLocator;

/** Provides methods to track the current app foreground/background state. */
@TargetApi(14)
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Nullable public Activity currentActivity;
    public Context appContext;
    public final Object lock = new Object();
    /**
     * Starts true, so the first resume after initialization notifies no foreground listener.
     * onActivityResumed sets it back to true every time, so listeners fire only when
     * clearBackgroundFlag runs between two resumes.
     */
    public boolean backgroundFlag = true;
    /**
     * Set true on each pause and false on each resume, and written outside lock.
     */
    public boolean paused = false;

    @GuardedBy("lock")
    public final List<BooleanCallback> foregroundListeners = new ArrayList<>();

    @GuardedBy("lock")
    public final List<ActivityListener> activityListeners = new ArrayList<>();

    /**
     * The task posted by the most recent pause, kept so that the next pause or resume can remove
     * it from the main handler before it runs.
     */
    public Runnable backgroundRunnable;
    /**
     * Delay in milliseconds passed to postDelayed. It is read only in initialize, so it stays 0
     * until then and a pause before initialization posts with no delay.
     */
    public long backgroundDelay;
    public boolean initialized = false;

    public static Object getLock(ActivityTracker tracker) {
        return tracker.lock;
    }

    public static boolean getBackgroundFlag(ActivityTracker tracker) {
        return tracker.backgroundFlag;
    }

    /** Clears the flag; the passed value is ignored and false is always stored. */
    public static boolean clearBackgroundFlag(ActivityTracker tracker, boolean value) {
        tracker.backgroundFlag = false;
        return false;
    }

    public static boolean isPaused(ActivityTracker tracker) {
        return tracker.paused;
    }

    public static List getForegroundListeners(ActivityTracker tracker) {
        return tracker.foregroundListeners;
    }

    public final void setCurrentActivity(Activity activity) {
        synchronized (lock) {
            if (!activity.getClass().getName().startsWith("")) {
                this.currentActivity = activity;
            }
        }
    }

    /** Registers the tracker if it is not already registered. */
    public final void initialize(Application appContext, Context activityContext) {
        // Repeat calls return here, so one instance registers its lifecycle callbacks with the
        // Application at most once.
        if (initialized) {
            return;
        }
        appContext.registerActivityLifecycleCallbacks(this);
        if (activityContext instanceof Activity) {
            setCurrentActivity((Activity) activityContext);
        }
        // The Application is stored as the context, not the activity context that was passed in.
        this.appContext = appContext;
        backgroundDelay =
                AdLogger.getInstance().getValue(FeatureFlags.backgroundDelayMs);
        initialized = true;
    }

    public final void addForegroundListener(BooleanCallback listener) {
        // Adding under the same lock that the dispatch loops hold keeps an add from changing the
        // list while a callback loop iterates over it.
        synchronized (lock) {
            foregroundListeners.add(listener);
        }
    }

    /** Gets the current Activity. */
    @Nullable
    public final Activity getActivity() {
        return currentActivity;
    }

    /** Gets the current Application Context. */
    @Nullable
    public final Context getContext() {
        return appContext;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        setCurrentActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
        paused = false;
        // Example: if backgroundFlag was cleared after the last pause, it is false here, so
        // isAppForeground is true and every foreground listener receives true. If it was never
        // cleared, it is true, and only the debug line is logged.
        boolean isAppForeground = !backgroundFlag;
        backgroundFlag = true;
        // Removing the task posted by the previous pause means that a pause followed by a resume
        // within backgroundDelay never runs that task.
        if (backgroundRunnable != null) {
            PermissionUtil.mainHandler.removeCallbacks(backgroundRunnable);
        }
        synchronized (lock) {
            for (ActivityListener activityListener : activityListeners) {
                // Each listener call has its own try, so a listener that throws is logged and the
                // remaining listeners still receive the event.
                try {
                    activityListener.onActivityResumed(activity);
                } catch (Exception e) {
                    ServiceLocator.getEventLog().logError(e,
                            "AppActivityTracker.ActivityListener.onActivityResumed");
                    AdsLog.error("", e);
                }
            }
            if (isAppForeground) {
                for (BooleanCallback listener : foregroundListeners) {
                    try {
                        listener.onValueChanged(true);
                    } catch (Exception e) {
                        AdsLog.error("", e);
                    }
                }
            } else {
                AdsLog.debug("App is still foreground.");
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        setCurrentActivity(activity);
        synchronized (lock) {
            for (ActivityListener activityListener : activityListeners) {
                try {
                    activityListener.onActivityPaused(activity);
                } catch (Exception e) {
                    ServiceLocator.getEventLog().logError(e,
                            "AppActivityTracker.ActivityListener.onActivityPaused");
                    AdsLog.error("", e);
                }
            }
        }
        // The flag is set only after every activity listener has been told about the pause.
        paused = true;

        // Any earlier pending task is removed before the new one is posted, so at most one task
        // posted by this method is pending at a time.
        if (backgroundRunnable != null) {
            PermissionUtil.mainHandler.removeCallbacks(backgroundRunnable);
        }
        backgroundRunnable = new BackgroundDispatchTask(this);
        PermissionUtil.mainHandler.postDelayed(backgroundRunnable, backgroundDelay);
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            // With no current activity, the method returns before any listener is notified, so no
            // listener is removed on this destroy.
            if (currentActivity == null) {
                return;
            }
            if (currentActivity.equals(activity)) {
                currentActivity = null;
            }
            // The explicit iterator lets a listener that returns true be removed during the loop
            // without a ConcurrentModificationException. A listener that throws stays registered.
            for (Iterator<ActivityListener> it = activityListeners.iterator(); it.hasNext(); ) {
                ActivityListener activityListener = it.next();
                try {
                    if (activityListener.onActivityDestroyed(activity)) {
                        it.remove();
                    }
                } catch (Exception e) {
                    ServiceLocator.getEventLog().logError(e,
                            "AppActivityTracker.ActivityListener.onActivityDestroyed");
                    AdsLog.error("", e);
                }
            }
        }
    }
}
