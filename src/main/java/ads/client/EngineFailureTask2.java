package ads.client;

public final class EngineFailureTask2 implements FailureCallback {
    public final Callback2 listener;

    public EngineFailureTask2(Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fail(new EngineException("Cannot get Javascript Engine"));
    }
}
