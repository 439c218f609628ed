/*
 * Declares a Converter from Integer keys to PolicyRegistry.Entry values, adding no members of its
 * own.
 */
package ads.client;

public final class IntegerKeyedMapper implements Converter<Integer, PolicyRegistry.Entry> {
}
