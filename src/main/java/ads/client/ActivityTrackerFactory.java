package ads.client;

/**
 * The tracker of the host's activities, from the activity module.
 */
public final class ActivityTrackerFactory implements Factory<ActivityTracker> {
    public final ActivityModule module;

    public ActivityTrackerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public final ActivityTracker get() {
        return module.activityTracker;
    }

    public static ActivityTrackerFactory create(ActivityModule module) {
        return new ActivityTrackerFactory(module);
    }
}
