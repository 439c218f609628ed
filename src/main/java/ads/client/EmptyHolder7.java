/*
 * A final class with no fields, methods or behaviour.
 */
package ads.client;

public final class EmptyHolder7 {}
