package ads.client;

import java.lang.reflect.InvocationTargetException;

/**
 * Looks up the full runtime's registry class by reflection, so that the full runtime is only
 * used when it is present in the classpath.
 */
public final class ExtensionRegistryLoader {

  /**
   * Resolved once, when this class is initialised. It is null when the full runtime is absent, and
   * the other methods check for that before reflecting.
   */
  public static final Class<?> REGISTRY_CLASS = loadRegistryClass();

  /**
   * Gets the class of the full runtime's registry, or null if the full runtime is not in the
   * classpath.
   *
   * @return the full runtime's registry class or null if not available
   */
  public static Class<?> loadRegistryClass() {
      try {
          // Only ClassNotFoundException is treated as "runtime absent". Any other error raised
          // while loading or initialising the class propagates.
          return Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException exception) {
          return null;
      }
  }

  /**
   * Gets the empty registry from the full runtime if it is available, or the lite runtime's empty
   * registry otherwise.
   *
   * @return the empty registry.
   */
  public static ExtensionRegistry emptyRegistry() {
      if (REGISTRY_CLASS != null) {
          try {
              // Any reflective failure falls back to the lite empty registry. That covers a
              // missing method, an access error, a throwing target or a failed cast.
              return invokeRegistryMethod("getEmptyRegistry");
          } catch (Exception exception) {
            // Fall back to the lite runtime's registry.
          }
      }
    return ExtensionRegistry.getEmptyRegistry();
  }

  /**
   * Loads the generated full runtime registry if the full runtime is in the classpath, otherwise
   * falls back to the lite runtime's registry or the empty registry.
   *
   * @return the generated full runtime registry or a fallback registry
   */
  public static ExtensionRegistry generatedRegistry() {
    ExtensionRegistry registry = null;
    if (REGISTRY_CLASS != null) {
      try {
        registry = invokeRegistryMethod("loadGeneratedRegistry");
      } catch (Exception exception) {
      }
    }
    // Reached when the full runtime is absent, the reflective call failed, or it returned null.
    if (registry == null) {
      registry = ExtensionRegistry.getEmptyRegistry();
    }
    // Second guard: if the lite runtime also yields null, fall back to emptyRegistry().
    return registry == null ? emptyRegistry() : registry;
  }

  /**
   * Invokes a static method of the full runtime's registry class.
   *
   * @param methodName the name of the static method to invoke
   * @return the registry returned by the method
   * @throws IllegalAccessException if the method is not accessible
   * @throws NoSuchMethodException if the method does not exist on the class
   * @throws InvocationTargetException if an exception is thrown by the invoked method
   */
  public static final ExtensionRegistry invokeRegistryMethod(String methodName)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // The method must be static and take no arguments. getDeclaredMethod finds only methods
    // declared on that class itself, not inherited ones. A result that is not a
    // ExtensionRegistry throws ClassCastException.
    return (ExtensionRegistry) REGISTRY_CLASS.getDeclaredMethod(methodName).invoke(null);
  }
}
