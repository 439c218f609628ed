/*
 * Declares a Converter from Integer to BlockedReason, adding no members.
 */
package ads.client;

public final class IntegerCodecAdapter implements Converter<Integer, AdBlockInfo.BlockedReason> {
}
