/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package ads.client;

public final class Placeholder5 {}
