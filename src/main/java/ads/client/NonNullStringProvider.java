/*
 * A singleton factory that returns a new value from PermissionUtil.generateUuid on each get call.
 * It fails with the given message if that value is null.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

public final class NonNullStringProvider implements Factory {
    public static final NonNullStringProvider INSTANCE = new NonNullStringProvider();

    public static NonNullStringProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        ServiceLocator.getDeviceInfo();
        String reportNonNull = PermissionUtil.generateUuid();
        Preconditions.checkNotNull(reportNonNull, "Cannot return null from a non-@Nullable @Provides method");
        return reportNonNull;
    }
}
