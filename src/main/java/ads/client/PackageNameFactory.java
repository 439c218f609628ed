/*
 * get() delegates to the static provideString, so the same lookup and null check serve both paths.
 * A missing package name fails in the check instead of reaching callers as null.
 */
package ads.client;

public final class PackageNameFactory implements Factory {

    /**
     * The package info wrapper the name is read from on each call.
     */
    public final PackageInfoWrapper provider;

    public PackageNameFactory(PackageInfoWrapper packageInfo) {
        provider = packageInfo;
    }

    /**
     * Static, so the package name can be produced without a factory instance.
     */
    public static String provideString(PackageInfoWrapper provider1) {
        String packageName = provider1.getPackageName();
        // A null package name is checked here, at lookup time.
        Preconditions.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    @Override
    public final Object get() {
        return provideString(provider);
    }

}
