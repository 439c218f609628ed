/*
 * Only stores the given set of video tasks, each paired with its executor, as it is; it runs
 * nothing itself.
 */
package ads.client;

import app.ads.sdk.internal.common.media.VideoTask;
import java.util.Set;

/** Holds the ad's video tasks, each with the executor it runs on. */
public final class VideoTaskRunner {
    public final Set<ValueExecutor<VideoTask>> tasks;

    public VideoTaskRunner(Set<ValueExecutor<VideoTask>> tasks) {
        this.tasks = tasks;
    }
}
