package ads.client;

/**
 * The InstallerNameProvider class provides the installer name as a String.
 * It implements the Factory interface, making it a source for dependency injection.
 */
public final class InstallerNameProvider implements Factory {

    /**
     * A reference to the PackageInfoWrapper object the installer name is read from.
     */
    public final PackageInfoWrapper packageInfo;

    /**
     * Constructor for InstallerNameProvider.
     *
     * @param packageInfo The PackageInfoWrapper instance to read the installer name from.
     */
    public InstallerNameProvider(PackageInfoWrapper packageInfo) {
        super(); // Call to the superclass constructor
        // The wrapper is read again on every get(), so the installer name is never cached here. A
        // null name is rejected by the check, not passed on.
        this.packageInfo = packageInfo; // Assign the injected PackageInfoWrapper instance
    }

    /**
     * Returns the installer name from the PackageInfoWrapper instance as a non-null String.
     *
     * @return The installer name as a String.
     */
    @Override
    public final Object get() {
        // Fetching the installer name from the PackageInfoWrapper instance
        String installerName = this.packageInfo.getInstallerName();

        // Preconditions check to ensure the installerName is not null
        return Preconditions.checkNotNull(installerName, "Cannot return null from a non-@Nullable @Provides method");
    }
}
