/*
 * Factory that builds a new TaskTimer from an events config, a set of module listeners and a
 * clock. It implements the raw Factory type, so get() returns Object and callers must cast the
 * result to TaskTimer.
 */
package ads.client;

import java.util.Set;

import app.signature.time.Clock;

public final class TaskTimerFactory implements Factory {
    public final Provider2<EventsConfig> configProvider;
    /**
     * Despite its name, this field holds the Clock provider; its value is passed as TaskTimer's
     * third argument.
     */
    public final Provider2<Clock> executorProvider;
    public final Provider2<Set<ModuleInfo>> listenersProvider;

    /**
     * The parameter order is config, listeners, executor, matching the TaskTimer arguments, and
     * differs from the field declaration order.
     */
    public TaskTimerFactory(Provider2<EventsConfig> provider2, Provider2<Set<ModuleInfo>> provider22, Provider2<Clock> provider23) {
        this.configProvider = provider2;
        this.listenersProvider = provider22;
        this.executorProvider = provider23;
    }

    /**
     * create keeps the constructor's parameter order, so callers pass the listeners second and the
     * clock third.
     */
    public static TaskTimerFactory create(Provider2<EventsConfig> configProvider2, Provider2<Set<ModuleInfo>> listenersProvider2, Provider2<Clock> executorProvider2) {
        return new TaskTimerFactory(configProvider2, listenersProvider2, executorProvider2);
    }

    /**
     * Each call builds a new TaskTimer from values fetched from the providers at call time.
     */
    @Override
    public final Object get() {
        return new TaskTimer(this.configProvider.get(), this.listenersProvider.get(), this.executorProvider.get());
    }
}
