package ads.client;

/** The outcome of a signal task's check: true, false, or the check failed. */
public enum CheckResult {
    ENUM_TRUE,
    ENUM_FALSE,
    ENUM_FAILURE
}
