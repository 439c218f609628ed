/*
 * ThreadFactory that gives every thread it creates the same fixed name; it starts none of them
 * itself.
 */
package ads.client;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
