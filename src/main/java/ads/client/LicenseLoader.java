/*
 * Builds one shared CipherKey from a base64 keyset and caches it in the static instance. The
 * keyset string comes from a feature flag or, when that is empty, from a method found through the
 * MethodRegistry and invoked reflectively. Any decode or parse failure returns false and leaves
 * instance null, so a later call tries again.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public final class LicenseLoader {
    public static CipherKey instance = null;
    public static boolean initialize(MethodRegistry registry) throws IllegalAccessException, InvocationTargetException {
        // Once instance is set, later calls return true without reading the flag again.
        if (instance != null)
            return true;
        String license = AdLogger.getInstance().get(FeatureFlags.encodedKeyset);
        // An empty flag value is handled the same way as a missing one.
        if (license == null || license.length() == 0) {
            license = null;
            if (registry != null) {
                Method licenseMethod = registry.findMethod("zu6uZ8u7nNJHsIXbotuBCEBd9hieUh9UBKC94dMPsF422AtJb3FisPSqZI3W+06A", "tm6XtP5M5qvCs+TffoCZhF/AF3Fx7Ow8iqgApPbgXSw=");
                // invoke(null) treats the found method as static with no parameters, and its
                // result must be a String or the cast throws.
                if (licenseMethod != null)
                    license = (String)licenseMethod.invoke(null);
            }
            // With no registry, or when the lookup gives null, there is no keyset and
            // initialization fails.
            if (license == null)
                return false;
        }
        byte[] bytes;
        try {
            // Malformed base64 surfaces as IllegalArgumentException and is reported as false
            // rather than thrown.
            bytes = Base64Codec.decode(license, true);
        } catch (IllegalArgumentException iae) {
            return false;
        }
        try {
            KeysetHandle keyHandle = LegacyKeysetUtil.parseKeyset(bytes);
            // The config and wrapper are registered on every attempt that gets this far, before
            // primitives are built from the keyset.
            Primitives.register(RegistrationKeys.config);
            Primitives.registerWrapper(new ClassBoundFactory());
            instance = Primitives.wrap(Primitives.getPrimitives(keyHandle, null, CipherKey.class));
            if (instance == null)
                return false;
            return true;
        } catch (GeneralSecurityException gse) {
            return false;
        }
    }
}
