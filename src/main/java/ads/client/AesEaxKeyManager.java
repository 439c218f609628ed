package ads.client;

import java.security.GeneralSecurityException;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.c31;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.d91;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.i61;

/**
 * Key manager for AES-EAX keys; the primitive is built from the key value and the IV size.
 */
public final class AesEaxKeyManager extends AbstractKeyManager {
    public AesEaxKeyManager() {
        super(
                AuthenticatedCipher.class,
                EaxKey.class,
                EaxKeyFormat.class,
                "type.googleapis.com/google.crypto.tink.AesEaxKey");
    }
    
    @Override
    public final int getVersion() {
        return 0;
    }
    
    @Override
    public final c31.OooO0O0 createKeyData() {
        return c31.OooO0O0.SYMMETRIC;
    }
    
    @Override
    public final void validateKey(d91 message) throws GeneralSecurityException {
        EaxKey key = (EaxKey) message;
        KeyChecks.checkVersion(key.getFlags(), getVersion());
        KeyChecks.checkAesKeySize(key.getData().size());
        if (key.getSettings().getFlags() != 12 && key.getSettings().getFlags() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
    
    @Override
    public final Object primitiveFromKey(d91 message) {
        EaxKey key = (EaxKey) message;
        return new EaxCipher(key.getData().OooO00o(), key.getSettings().getFlags());
    }
    
    @Override
    public final d91 createKeyFromFormat(d91 message) {
        EaxKeyFormat format = (EaxKeyFormat) message;
        EaxKey.Builder builder = EaxKey.newBuilder();
        builder.setData(i61.OooOoOO(RandomSource.nextBytes(format.getStatus())));
        builder.setSettings(format.getConfig());
        builder.clearFlags(getVersion());
        return (EaxKey) builder.build();
    }
    
    @Override
    public final void validateKeyFormat(d91 message) throws GeneralSecurityException {
        EaxKeyFormat format = (EaxKeyFormat) message;
        KeyChecks.checkAesKeySize(format.getStatus());
        if (format.getConfig().getFlags() != 12 && format.getConfig().getFlags() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
    
    @Override
    public final d91 parseKey(i61 byteString) {
        return EaxKey.parseFrom(byteString);
    }
    
    @Override
    public final d91 parseKeyFormat(i61 byteString) {
        return EaxKeyFormat.parseFrom(byteString);
    }
}
