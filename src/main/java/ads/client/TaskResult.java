/*
 * Immutable holder for one untyped value, set at construction and never changed.
 */
package ads.client;

/** What a TaskLoader's config loaded. */
public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
