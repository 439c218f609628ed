/*
 * Turns serialized key formats and keys into keys and primitives for one type URL, with subclasses
 * supplying parsing, validation, generation and primitive construction through the abstract hooks.
 * Every public entry point goes through one of two validated paths: createKey checks the format,
 * builds a key and checks that key, while keyToPrimitive checks a key before building its
 * primitive. Checked failures leave through sneakyThrow, so callers can receive
 * GeneralSecurityException even though the overridden methods declare none.
 */
package ads.client;

import java.security.GeneralSecurityException;

public abstract class AbstractKeyManager<P, KeyProto extends NativeAdInterface, KeyFormatProto extends NativeAdInterface> implements ProtoSerializer<P> {
    public final Class<P> primitiveClass;
    public final Class<KeyProto> keyProtoClass;
    public final Class<KeyFormatProto> keyFormatProtoClass;

    public abstract KeyMaterialType.Type createKeyData();

    public abstract KeyProto createKeyFromFormat(KeyFormatProto keyformatproto) throws GeneralSecurityException;

    public abstract P primitiveFromKey(KeyProto keyproto) throws GeneralSecurityException;

    public abstract KeyFormatProto parseKeyFormat(ByteString codedinput) throws DecodeException;

    public abstract KeyProto parseKey(ByteString codedinput) throws DecodeException;

    public abstract void validateKey(KeyProto keyproto) throws GeneralSecurityException;

    public abstract void validateKeyFormat(KeyFormatProto keyformatproto) throws GeneralSecurityException;

    public AbstractKeyManager(Class<P> primitiveClass, Class<KeyProto> keyProtoClass, Class<KeyFormatProto> keyFormatProtoClass, String typeUrl) {
        this.primitiveClass = primitiveClass;
        this.keyProtoClass = keyProtoClass;
        this.keyFormatProtoClass = keyFormatProtoClass;
        this.typeUrl = typeUrl;
    }

    /**
     * Validation runs first, so primitiveFromKey only sees keys that passed validateKey; a
     * GeneralSecurityException from either hook escapes unchecked.
     */
    public final P keyToPrimitive(KeyProto key) {
        try {
            validateKey(key);
            return primitiveFromKey(key);
        } catch (GeneralSecurityException e) {
            throw AbstractKeyManager.<RuntimeException>sneakyThrow(e);
        }
    }

    public final KeyProto createKey(KeyFormatProto keyFormat) {
        try {
            validateKeyFormat(keyFormat);
            KeyProto key = createKeyFromFormat(keyFormat);
            // The new key is validated again, so a createKeyFromFormat that produces an invalid
            // key fails here instead of handing it out.
            validateKey(key);
            return key;
        } catch (GeneralSecurityException e) {
            throw AbstractKeyManager.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <Casted> Casted castOrFail(Object obj, String str, Class<Casted> cls) {
        // Class.isInstance is false for null, so a null obj also fails, with str as the exception
        // message.
        if (!cls.isInstance(obj)) {
            throw AbstractKeyManager.<RuntimeException>sneakyThrow(new GeneralSecurityException(str));
        }
        return (Casted) obj;
    }

    public final String typeUrl;

    @Override
    public final Class<P> getProtoClass() {
        return this.primitiveClass;
    }

    @Override
    public final String getTypeUrl() {
        return this.typeUrl;
    }

    @Override
    public final P fromMessage(NativeAdInterface messageLite) {
        KeyProto castedProto = castOrFail(messageLite, "Expected proto of type ".concat(String.valueOf(this.keyProtoClass.getName())), this.keyProtoClass);
        return keyToPrimitive(castedProto);
    }

    @Override
    public final P parseFrom(ByteString commonCodedStream) {
        try {
            return keyToPrimitive(parseKey(commonCodedStream));
        } catch (DecodeException e) {
            String name = this.keyProtoClass.getName();
            StringBuilder sb = new StringBuilder("Failures parsing proto of type ");
            sb.append(name);
            // Parse failures are wrapped with the key proto class name, e.g. "Failures parsing
            // proto of type " followed by that name, and keep the DecodeException as cause.
            throw AbstractKeyManager.<RuntimeException>sneakyThrow(new GeneralSecurityException(sb.toString(), e));
        }
    }

    @Override
    public final NativeAdInterface normalize(NativeAdInterface messageLite) {
        KeyFormatProto castedProto = castOrFail(messageLite, "Expected proto of type ".concat(String.valueOf(this.keyFormatProtoClass.getName())), this.keyFormatProtoClass);
        return createKey(castedProto);
    }

    @Override
    public final KeyDescriptor toProtoBytes(ByteString commonCodedStream) {
        KeyFormatProto format;
        try {
            format = parseKeyFormat(commonCodedStream);
        } catch (DecodeException e) {
            // Format parse errors carry only "Unexpected proto"; errors from createKey propagate
            // as thrown.
            throw AbstractKeyManager.<RuntimeException>sneakyThrow(new GeneralSecurityException("Unexpected proto", e));
        }

        KeyProto key = createKey(format);

        KeyDescriptor.Builder builder = KeyDescriptor.newBuilder();
        builder.setTypeUrl(this.typeUrl);
        // The descriptor value is the new key's attributes, and the material type comes from the
        // subclass's createKeyData.
        builder.setValue(key.getAttributes());
        builder.setMaterialType(createKeyData());

        return builder.build();
    }

    @Override
    public final NativeAdInterface toMessage(ByteString commonCodedStream) {
        try {
            return createKey(parseKeyFormat(commonCodedStream));
        } catch (DecodeException e) {
            String name = this.keyFormatProtoClass.getName();
            StringBuilder sb = new StringBuilder("Failures parsing proto of type ");
            sb.append(name);
            throw AbstractKeyManager.<RuntimeException>sneakyThrow(new GeneralSecurityException(sb.toString(), e));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
        // checked exception; the RuntimeException return type only lets callers write throw and is
        // never produced.
        throw (T) thrown;
    }
}
