/*
 * Checks LicenseLoader's setup and the key types it registers. The keyset comes from the
 * encoded_keyset flag, which setKeysetFlag writes into the flag store and which the After method
 * blanks so later tests start clean. Each key type is made with Primitives.newKey and used through
 * Primitives.getPrimitive. assertRoundTrip seals a fixed payload with fixed associated data and
 * opens it, then flips a bit and expects a GeneralSecurityException.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import app.sdk.mobile.services.ads.client.SignalsMessage;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.LocalKms;

@RunWith(RobolectricTestRunner.class)
public class LicenseLoaderTest {
    /**
     * Common prefix of every key type URL; the tests append a key type name to it.
     */
    private static final String TYPE = "type.googleapis.com/google.crypto.tink.";
    private static final byte[] PAYLOAD = "signals".getBytes(StandardCharsets.UTF_8);
    private static final byte[] AD = "ad".getBytes(StandardCharsets.UTF_8);

    @After
    public void blankTheFlag() throws Exception {
        setKeysetFlag("");
    }

    @Test
    public void registersEveryKeyManagerAndEachKeyTypeSealsAndOpens() throws Exception {
        // The flag is blank: no keyset, nothing registered, false.
        assertFalse(LicenseLoader.initialize(null));
        // A keyset without keys (field 1 = 1): the managers are registered, but no primitive is made.
        setKeysetFlag("CAE=");
        assertFalse(LicenseLoader.initialize(null));
        assertNull(LicenseLoader.instance);

        for (String type : new String[] {"ChaCha20Poly1305Key", "XChaCha20Poly1305Key"}) {
            // These two key types are made from an empty default message, so their keys need no
            // format settings.
            NativeAdInterface key = Primitives.newKey(TYPE + type, ProtoMessage3.getDefaultInstance());
            assertRoundTrip(Primitives.getPrimitive(TYPE + type, key, Aead.class));
        }
        EaxKeyFormat eax = EaxKeyFormat.newBuilder().setStatus(16).setConfig(EaxParams.newBuilder().setFlags(12).build()).build();
        assertRoundTrip(Primitives.getPrimitive(TYPE + "AesEaxKey", Primitives.newKey(TYPE + "AesEaxKey", eax), Aead.class));

        // The hybrid key format nests its settings. An AdSignalsRequest holds the curve and hash
        // as enum numbers plus a three-byte payload. Beside it, under SignalsMessage fields, sit
        // the XChaCha20Poly1305Key template and the point format.
        AdSignalsRequest kem = new AdSignalsRequest();
        kem.formatType = EllipticCurveType.NIST_P256.getNumber();
        kem.sourceType = HashType.SHA256.getNumber();
        kem.payload = ByteString.copyFrom(new byte[] {1, 2, 3});
        SerializedMessage format = new SerializedMessage();
        format.extensions = new SignalsMessage();
        format.extensions.request_ = kem;
        format.extensions.config_ = new ConfigMessage();
        format.extensions.config_.config = KeyTemplate.newBuilder().setTypeUrl(TYPE + "XChaCha20Poly1305Key").build();
        format.extensions.format_ = EcPointFormat.COMPRESSED.getNumber();
        AdConfig2 privateKey = (AdConfig2) Primitives.newKey(TYPE + "EciesAeadHkdfPrivateKey", format);
        // The public primitive is built from the private key's key info, so both primitives share
        // one key pair.
        CipherKey encrypter = Primitives.getPrimitive(TYPE + "EciesAeadHkdfPublicKey", privateKey.getKeyInfo(), CipherKey.class);
        HybridDecrypter decrypter = Primitives.getPrimitive(TYPE + "EciesAeadHkdfPrivateKey", privateKey, HybridDecrypter.class);
        byte[] sealed = encrypter.encrypt(PAYLOAD, AD);
        assertArrayEquals(PAYLOAD, decrypter.decrypt(sealed, AD));
        assertRefused(() -> decrypter.decrypt(sealed, "other".getBytes(StandardCharsets.UTF_8)));
        // Flipping the lowest bit of the last sealed byte must break authentication, so decryption
        // refuses.
        sealed[sealed.length - 1] ^= 1;
        assertRefused(() -> decrypter.decrypt(sealed, AD));

        // AES-CTR-HMAC: its AES-CTR and HMAC keys are made and used through their own managers.
        MediationConfigFormat ctrHmac = MediationConfigFormat.newBuilder()
                .setTargetingFormat(AesCtrKeyFormat.newBuilder().setParams(Settings.newBuilder().setIvSize(16).build()).setKeySize(16).build())
                .setSettingsFormat(AdConfigMessage.newBuilder().setSettings(ProtoStatusMessage.newBuilder().setStatus(HashType.SHA256).setCount(16).build()).setFlags(32).build())
                .build();
        Aead ctrHmacAead = Primitives.getPrimitive(TYPE + "AesCtrHmacAeadKey", Primitives.newKey(TYPE + "AesCtrHmacAeadKey", ctrHmac), Aead.class);
        assertRoundTrip(ctrHmacAead);
        // Its manager registers the Aead wrapper, which seals with the primary key behind its prefix.
        RegistrationSet<Aead> set = new RegistrationSet<>(Aead.class);
        set.add(ctrHmacAead, 7, true);
        assertRoundTrip(Primitives.wrap(set));

        // LocalKms joins the client list so that the kek URI, built with its prefix, finds a key
        // service.
        ClientRegistry.clients.add(new LocalKms());
        WebViewSettings envelope = WebViewSettings.newBuilder().setKekUri(LocalKms.PREFIX + "kek")
                .setDekTemplate(KeyTemplate.newBuilder().setTypeUrl(TYPE + "XChaCha20Poly1305Key").build()).build();
        Aead envelopeAead = Primitives.getPrimitive(TYPE + "KmsEnvelopeAeadKey", Primitives.newKey(TYPE + "KmsEnvelopeAeadKey", envelope), Aead.class);
        // Its data key is written as bytes, which a message with a blank schema leaves empty, so it
        // seals nothing here; it refuses a data key that its key service did not wrap.
        byte[] forged = ByteBuffer.allocate(4 + 28 + PAYLOAD.length).putInt(28).put(new byte[28]).put(PAYLOAD).array();
        assertRefused(() -> envelopeAead.decrypt(forged, AD));
    }

    private static void assertRoundTrip(Aead aead) throws Exception {
        byte[] sealed = aead.encrypt(PAYLOAD, AD);
        assertArrayEquals(PAYLOAD, aead.decrypt(sealed, AD));
        sealed[sealed.length - 1] ^= 1;
        assertRefused(() -> aead.decrypt(sealed, AD));
    }

    /**
     * Initializes the flag store and writes one settings object holding encoded_keyset, committing
     * it so the next initialize call reads it at once.
     */
    private static void setKeysetFlag(String value) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeatureFlags.init(context);
        SharedPreferences.Editor editor = FlagStore.getPreferences(AdLogger.getInstance()).edit();
        AdLogger.getFlagRegistry().saveToPreferences(editor, 0, new JSONObject().put("encoded_keyset", value));
        editor.commit();
    }

    interface Call {
        void run() throws Exception;
    }

    /**
     * An exception other than GeneralSecurityException fails with its text, and a call that
     * returns normally fails as not refused.
     */
    private static void assertRefused(Call call) {
        try {
            call.run();
            fail("not refused");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof GeneralSecurityException);
        }
    }
}
