package ads.client;

import android.os.Build;

/** Gives the platform's release name (Build.VERSION.RELEASE). */
public final class PlatformInfoFactory implements Factory<String> {

    public PlatformInfoFactory() {
    }

    public static PlatformInfoFactory create() {
        return new PlatformInfoFactory();
    }

    @Override
    public final String get() {
        String release = Build.VERSION.RELEASE;
        Preconditions.checkNotNull(release, "Cannot return null from a non-@Nullable @Provides method");
        return release;
    }
}
