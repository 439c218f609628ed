/*
 * Declares a TypedSlot typed on KeyMaterialType.Type that adds nothing of its own.
 */
package ads.client;

public final class EmptyConfigFactory implements TypedSlot<KeyMaterialType.Type> {
}
