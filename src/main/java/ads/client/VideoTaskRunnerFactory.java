/*
 * Each get reads the task set from its provider and wraps it in a new VideoTaskRunner; create only
 * calls the constructor.
 */
package ads.client;

import app.ads.sdk.internal.common.media.VideoTask;
import java.util.Set;

/** Builds the VideoTaskRunner on the merged video task set. */
public final class VideoTaskRunnerFactory implements Factory<VideoTaskRunner> {
    public final Provider2<Set<ValueExecutor<VideoTask>>> tasksProvider;

    public VideoTaskRunnerFactory(Provider2<Set<ValueExecutor<VideoTask>>> tasksProvider) {
        this.tasksProvider = tasksProvider;
    }

    public static VideoTaskRunnerFactory create(Provider2<Set<ValueExecutor<VideoTask>>> tasksProvider) {
        return new VideoTaskRunnerFactory(tasksProvider);
    }

    @Override
    public final VideoTaskRunner get() {
        // Nothing is cached, so every get gives a new runner over a fresh read of the provider.
        return new VideoTaskRunner(tasksProvider.get());
    }
}
