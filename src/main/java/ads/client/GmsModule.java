/*
 * Empty class with no fields or methods, so it carries no behavior.
 */
package ads.client;

public final class GmsModule {}
