/*
 * One process-wide instance keeps a deque of activities, and all three operations lock on that
 * instance, so calls from several threads don't interleave.
 */
package com.app.base.util;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The open activities, newest last. BaseActivity adds itself in onCreate and leaves in onDestroy.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Deque<Activity> activities = new ArrayDeque<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // ArrayDeque rejects null, so adding null throws NullPointerException.
        activities.addLast(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        // Removes the first matching entry; an activity that isn't present is ignored.
        activities.remove(activity);
    }

    /** The newest open activity, or null when none is open. */
    public synchronized Activity currentActivity() {
        return activities.peekLast();
    }
}
