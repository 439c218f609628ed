package ads.client;

import java.util.concurrent.Callable;

public final class RunnableAdapter implements Callable {

    public final Operation runnable;

    public RunnableAdapter(Operation runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        this.runnable.run();
        return null;
    }

}
