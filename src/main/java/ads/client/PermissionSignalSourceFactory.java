package ads.client;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds the permissionSignalSource.
 */
public final class PermissionSignalSourceFactory implements Factory<PermissionSignalSource> {
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Set<String>> permissionNamesProvider;

    public PermissionSignalSourceFactory(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Context> contextProvider, Provider2<Set<String>> permissionNamesProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.contextProvider = contextProvider;
        this.permissionNamesProvider = permissionNamesProvider;
    }

    public static PermissionSignalSourceFactory create(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Context> contextProvider, Provider2<Set<String>> permissionNamesProvider) {
        return new PermissionSignalSourceFactory(backgroundExecutorProvider, contextProvider, permissionNamesProvider);
    }

    @Override
    public final PermissionSignalSource get() {
        return new PermissionSignalSource(backgroundExecutorProvider.get(), contextProvider.get(), permissionNamesProvider.get());
    }
}
