package ads.client;

/** The shared key store that ServiceLocator holds; no caller reads it yet. */
public final class DeviceKeyStore {}
