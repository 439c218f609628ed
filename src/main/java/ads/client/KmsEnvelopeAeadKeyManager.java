/*
 * Plugs a key type with remotely held key material into AbstractKeyManager. Keys are
 * WebViewSettingsMessage objects and key formats are WebViewSettings. createKeyFromFormat wraps a
 * format's settings in a new message, and the two parse methods turn serialized bytes back into
 * either type. primitiveFromKey looks up a client by the key's KEK URI and pairs that client's
 * Aead with the DEK template in a PrefixedCipher.
 */
package ads.client;

import java.security.GeneralSecurityException;

/** Manages a KmsEnvelope Aead. */
public final class KmsEnvelopeAeadKeyManager extends AbstractKeyManager {
  private static final int VERSION = 0;

  public KmsEnvelopeAeadKeyManager() {
    super(
        Aead.class,
        WebViewSettingsMessage.class,
        WebViewSettings.class,
        "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
  }

  @Override
  public final KeyMaterialType.Type createKeyData() {
    return KeyMaterialType.Type.REMOTE;
  }

  @Override
  public final void validateKey(NativeAdInterface key) throws GeneralSecurityException {
    WebViewSettingsMessage webViewSettingsMessage = (WebViewSettingsMessage) key;
    // Checks the stored version against this manager's VERSION of 0 through KeyValidators.
    KeyValidators.validateVersion(webViewSettingsMessage.getVersion(), VERSION);
  }

  @Override
  public final Object primitiveFromKey(NativeAdInterface key) {
    WebViewSettingsMessage webViewSettingsMessage = (WebViewSettingsMessage) key;
    String kekUri = webViewSettingsMessage.getSettings().getKekUri();
    // The same URI both selects the client from ClientRegistry and names the remote key that the
    // client's Aead is built for.
    Aead remoteAead = ClientRegistry.getClient(kekUri).getAead(kekUri);
    // The cipher gets the DEK template from the key's settings, alongside the remote Aead.
    return new PrefixedCipher(webViewSettingsMessage.getSettings().getDekTemplate(), remoteAead);
  }

  @Override
  public final NativeAdInterface createKeyFromFormat(NativeAdInterface nativeAdInterface) {
    WebViewSettings webViewSettings = (WebViewSettings) nativeAdInterface;

    WebViewSettingsMessage.Builder builder = WebViewSettingsMessage.newBuilder();
    builder.setSettings(webViewSettings);
    builder.clearVersion(VERSION);
    return (WebViewSettingsMessage) builder.build();
  }

  @Override
  public final NativeAdInterface parseKey(ByteString key) {
    return WebViewSettingsMessage.parseFrom(key);
  }

  @Override
  public final NativeAdInterface parseKeyFormat(ByteString serializedKeyFormat) {
    return WebViewSettings.parseFrom(serializedKeyFormat);
  }

  @Override
  public final void validateKeyFormat(NativeAdInterface key) {}

  @Override
  public final int getVersion() {
    return VERSION;
  }
}
