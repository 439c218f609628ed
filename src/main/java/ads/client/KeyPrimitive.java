package ads.client;

/** A key's primitive as a key manager builds it (EcPrivateKeyHolder is one). */
public interface KeyPrimitive {
}
