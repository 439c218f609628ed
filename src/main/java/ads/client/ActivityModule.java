package ads.client;

/**
 * The banner request component's module over the tracker of the host's activities.
 */
public final class ActivityModule {
    public final ActivityTracker activityTracker;

    public ActivityModule(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }
}
