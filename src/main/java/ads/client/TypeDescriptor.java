/*
 * Empty generic marker pairing a NativeAdInterface containing type with a value type.
 */
package ads.client;

public class TypeDescriptor<ContainingType extends NativeAdInterface, Type> {
}
