/*
 * Logs a finished task to any Observer it is applied to: the task's key, which must be a
 * ComponentType or the cast throws, and its name.
 */
package ads.client;

/** Reports a task that completed to each Observer, at the debug level. */
public final class CompletedDispatch implements Consumer<Observer> {
    public final ResultWrapper result;

    public CompletedDispatch(ResultWrapper result) {
        this.result = result;
    }

    @Override
    public final void accept(Observer observer) {
        observer.logDebug((ComponentType) result.getKey(), result.getName());
    }
}
