/*
 * Declares one lookup from a class name and a method name to a reflected Method that callers then
 * invoke.
 */
package ads.client;

import java.lang.reflect.Method;

/**
 * Finds a static method by its encrypted class and method name (LicenseLoader and the request-signal
 * tasks). Nothing here decrypts them: with no key, a lookup finds nothing and the caller takes its
 * own fallback.
 */
public interface MethodRegistry {
    Method findMethod(String className, String methodName);
}
