package ads.client;

import java.lang.reflect.Method;

/**
 * Finds a method by its encrypted class and method names. Nothing here decodes them, so a lookup
 * finds nothing and the callers take their own fallback.
 */
public interface MethodRegistry {
    Method findMethod(String encryptedClassName, String encryptedMethodName);
}
