package ads.client;

/**
 * A platform dependent logger.
 */
public abstract class PlatformLogger {
  /**
   * Create platform dependent logger depends on java.vm.name property's value
   */
  public static PlatformLogger create(Class clazz) {
    String vmName = System.getProperty("java.vm.name");
    String sourceName = clazz.getSimpleName();
    // ART devices also report "Dalvik" here, so they get the Android logger. The check ignores
    // case.
    return vmName.equalsIgnoreCase("Dalvik")
            // Android
            ? new AndroidLogger(sourceName)
            // Non Android
            : new JulLogger(sourceName);
  }

  public abstract void log(String message);
}
