/*
 * Declares an empty final class that holds no state or behavior.
 */
package ads.client;

public final class ComponentHolder {}
