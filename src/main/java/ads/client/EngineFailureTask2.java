/*
 * Task that, when run, fails the held completion source with an engine exception saying no
 * JavaScript engine could be obtained.
 */
package ads.client;

public final class EngineFailureTask2 implements LoadOptions {
    public final CompletionSource listener;

    public EngineFailureTask2(CompletionSource listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.setException(new EngineException("Cannot get Javascript Engine"));
    }
}
