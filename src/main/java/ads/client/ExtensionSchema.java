/*
 * Declares the hooks that generic message parsing and serialization call to handle extension
 * fields of T. They read one extension, either directly or from lazily held bytes, into a
 * FieldSet. They also write an entry through a Serializer, fetch the read-only or mutable
 * extension set of a message, and freeze a message with markImmutable.
 */
package ads.client;

import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionMessage<T>>
{

    public abstract Object parseExtension(ExtensionRegistry extensionregistry, NativeAdInterface messagelite, int i);

    public abstract void parseLazyExtension(ByteString bytestring, Object obj, ExtensionRegistry extensionregistry, FieldSet<T> fieldset);

    public abstract void serializeExtension(Serializer serializer, Map.Entry<?, ?> entry);

    public abstract void parseExtensionField(Reader reader, Object obj, ExtensionRegistry extensionregistry, FieldSet<T> fieldset);

    public abstract FieldSet<T> getMutableExtensions(Object obj);

    public abstract int getExtensionNumber(Map.Entry<?, ?> entry);

    public abstract void markImmutable(Object obj);

    public abstract FieldSet<T> getExtensions(Object obj);

    /**
     * The unknown-field accumulator UB is both passed in and returned, so callers must carry on
     * with the returned value.
     */
    public abstract <UT, UB> UB parseUnknownField(Reader reader, Object obj, ExtensionRegistry extensionregistry, FieldSet<T> fieldset, UB obj1, TagDrivenMessageReader<UT, UB> tagdrivenmessagereader);

    public abstract boolean hasExtensions(NativeAdInterface messagelite);
}
