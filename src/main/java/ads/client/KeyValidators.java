/*
 * Holds static checks that throw GeneralSecurityException, with the rejected value in the message,
 * when a key's version or AES key size is outside what is accepted.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * Checks shared by the key managers.
 */
public final class KeyValidators {
    private KeyValidators() {}

    /** A key whose version is above the manager's version was made by a newer manager. */
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        // Negative versions fail as well; with maxExpected 0, only version 0 passes.
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException(
                    String.format("key has version %d; only keys with version in range [0..%d] are supported", candidate, maxExpected));
        }
    }

    /** AES takes keys of 16 or 32 bytes here. */
    public static void validateAesKeySize(int size) throws GeneralSecurityException {
        // Sizes are in bytes: 16 is 128-bit and 32 is 256-bit, while 24 and every other size
        // throw.
        if (size != 16 && size != 32) {
            throw new GeneralSecurityException(String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", size));
        }
    }
}
