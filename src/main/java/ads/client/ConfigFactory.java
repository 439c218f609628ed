/*
 * Empty final class implementing TypedSlot over ConfigProto.Kind.
 */
package ads.client;

public final class ConfigFactory implements TypedSlot<ConfigProto.Kind> {}
