/*
 * An empty final class with no fields, methods or behaviour.
 */
package ads.client;

public final class UnusedMarker2 {}
