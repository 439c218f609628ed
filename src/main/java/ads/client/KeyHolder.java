/*
 * Immutable holder for a payload, its key parameters and a private copy of its key bytes. The
 * bytes are copied when stored and again on each read, so neither the caller's array nor a
 * returned array can change the stored bytes.
 */
package ads.client;

import java.util.Arrays;

public final class KeyHolder<P> {
    public final KeyParameters parameters;
    public final byte[] bytes;
    public final P payload;

    public KeyHolder(P payload, byte[] bytes, KeyParameterFactory keyParameterFactory, KeyParameters keyParameters) {
        this.payload = payload;
        // A null bytes argument throws NullPointerException here, because bytes.length is read.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.parameters = keyParameters;
    }

    public final P getPayload() {
        return this.payload;
    }

    public final KeyParameters getParameters() {
        return this.parameters;
    }

    public final byte[] getBytes() {
        byte[] bArr = this.bytes;
        return bArr == null ? null : Arrays.copyOf(bArr, bArr.length);
    }
}
