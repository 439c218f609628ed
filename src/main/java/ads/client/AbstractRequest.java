/*
 * Empty abstract subclass of ByteString; it adds no fields or methods.
 */
package ads.client;

public abstract class AbstractRequest extends ByteString {
}
