/*
 * Built from an encrypted flag, an IV size and a key id, but keeps no fields.
 */
package ads.client;

public final class CryptoData {
    public CryptoData(boolean encrypted, int iv_size, byte[] key_id) {
    }
}
