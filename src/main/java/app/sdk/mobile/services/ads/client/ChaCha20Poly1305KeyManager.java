/*
 * Key manager for 32-byte symmetric ChaCha20Poly1305 keys stored as IntBytesMessage, with key
 * formats parsed as ProtoMessage3. It checks a key's version and length and generates new keys at
 * version 0 from 32 random bytes. It parses keys and formats from ByteString and turns a key's raw
 * bytes into a primitive object.
 */
package app.sdk.mobile.services.ads.client;

import ads.client.AbstractKeyManager;
import ads.client.Aead;
import ads.client.ByteArrayReaderFactory;
import ads.client.ByteString;
import ads.client.GeneratedMessage;
import ads.client.IntBytesMessage;
import ads.client.KeyMaterialType;
import ads.client.KeyValidators;
import ads.client.NativeAdInterface;
import ads.client.ProtoMessage3;
import ads.client.RandomBytes;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends AbstractKeyManager {
    public ChaCha20Poly1305KeyManager() {
        // The superclass receives the primitive class, the key and format message classes, and the
        // type URL that names this kind of key.
        super(Aead.class, IntBytesMessage.class, ProtoMessage3.class, "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    }

    @Override
    public final void validateKey(NativeAdInterface messageLite) {
        try {
            IntBytesMessage bytesMessage = (IntBytesMessage)messageLite;
            // validateVersion checks the key's number against 0, the version that getVersion
            // reports.
            KeyValidators.validateVersion(bytesMessage.getNumber(), 0);
            // Any other payload size, for example 16 or 64 bytes, is rejected.
            if (bytesMessage.getPayload().size() != 32) {
                throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the checked GeneralSecurityException,
            // unchanged through sneakyThrow, since this override declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object primitiveFromKey(NativeAdInterface messageLite) {
        IntBytesMessage bytesMessage = (IntBytesMessage)messageLite;
        return new ByteArrayReaderFactory(bytesMessage.getPayload().toByteArray());
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final NativeAdInterface createKeyFromFormat(NativeAdInterface messageLite) {
        IntBytesMessage.Builder builder = IntBytesMessage.newBuilder();
        builder.clearNumber(0);
        // The format argument is never read; every new key is version 0 with 32 fresh random
        // bytes.
        builder.setPayload(ByteString.copyFrom(RandomBytes.generate(32)));
        return (IntBytesMessage)(GeneratedMessage)builder.build();
    }

    @Override
    public final NativeAdInterface parseKey(ByteString byteString) {
        return IntBytesMessage.parseFrom(byteString);
    }

    @Override
    public final KeyMaterialType.Type createKeyData() {
        return KeyMaterialType.Type.SYMMETRIC;
    }

    @Override
    public final NativeAdInterface parseKeyFormat(ByteString byteString) {
        return ProtoMessage3.parseFrom(byteString);
    }

    @Override
    public final void validateKeyFormat(NativeAdInterface messageLite) {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
