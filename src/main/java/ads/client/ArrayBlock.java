/*
 * Abstract stream cipher that ArrayBlockFactory creates, one instance per key and starting block
 * counter.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * A stream cipher keyed once: process XORs the input with the key stream for the given nonce.
 */
public abstract class ArrayBlock {
    /**
     * Number of nonce bytes that process expects; ArrayBlockFactory sizes its random nonces by
     * this value.
     */
    public abstract int getNonceSize();

    public abstract byte[] process(byte[] nonce, byte[] input, int offset, int length) throws GeneralSecurityException;
}
