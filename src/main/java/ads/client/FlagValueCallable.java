/*
 * Callable that, when called, reads one flag's value from the SharedPreferences that
 * FlagStore.getPreferences returns for the stored source.
 */
package ads.client;

import java.util.concurrent.Callable;

public final class FlagValueCallable implements Callable {
    public final FlagStore source;
    public final Flag flag;

    public FlagValueCallable(FlagStore source, Flag flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return this.flag.readFromPreferences(FlagStore.getPreferences(this.source));
    }
}
