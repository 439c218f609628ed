/*
 * Two static, process-wide maps drive everything: key managers keyed by type URL and wrappers
 * keyed by primitive class. Registration must come before lookup, because every lookup throws
 * GeneralSecurityException when its entry is missing. getPrimitives turns each key of a keyset
 * into a primitive through its manager, checks the primitive's class and collects the results in a
 * RegistrationSet, which wrap then combines through the wrapper registered for that class.
 * Concurrent maps let registration and lookup run on different threads.
 */
package ads.client;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of key managers, by key type URL, and of the wrappers that join a keyset's
 * primitives into one, by primitive class.
 */
public final class Primitives {
    /**
     * A second manager with the same type URL replaces the first, so the last registration wins.
     */
    private static final Map<String, ProtoSerializer<?>> keyManagers = new ConcurrentHashMap<>();
    /**
     * Keyed by the class each wrapper reports as its target; registering the same class again
     * replaces the earlier wrapper.
     */
    private static final Map<Class<?>, ClassKeyedFactory<?>> wrappers = new ConcurrentHashMap<>();

    private Primitives() {}

    public static void registerKeyManager(ProtoSerializer<?> manager) {
        keyManagers.put(manager.getTypeUrl(), manager);
    }

    /** Registers a new manager of each key type the config names. */
    public static void register(RegistrationKeys config) throws GeneralSecurityException {
        // If newKeyManagers throws, nothing from this config is registered.
        for (ProtoSerializer<?> manager : config.newKeyManagers()) {
            registerKeyManager(manager);
        }
    }

    public static void registerWrapper(ClassKeyedFactory<?> wrapper) {
        wrappers.put(wrapper.getTargetClass(), wrapper);
    }

    public static ProtoSerializer<?> getKeyManager(String typeUrl) throws GeneralSecurityException {
        ProtoSerializer<?> manager = keyManagers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager for key type " + typeUrl);
        }
        return manager;
    }

    /** A new key made from a key format by the key type's manager. */
    public static NativeAdInterface newKey(String typeUrl, NativeAdInterface format) throws GeneralSecurityException {
        return getKeyManager(typeUrl).normalize(format);
    }

    public static <P> P getPrimitive(String typeUrl, NativeAdInterface key, Class<P> primitiveClass) throws GeneralSecurityException {
        return castPrimitive(getKeyManager(typeUrl).fromMessage(key), primitiveClass);
    }

    /**
     * The primitives of every key of the keyset. The custom manager, where given, makes those of its
     * own key type. A keyset without its primary key is refused.
     */
    public static <P> RegistrationSet<P> getPrimitives(KeysetHandle handle, ProtoSerializer<P> customManager, Class<P> primitiveClass)
            throws GeneralSecurityException {
        Keyset keyset = handle.getKeyset();
        RegistrationSet<P> set = new RegistrationSet<>(primitiveClass);
        for (Keyset.Key key : keyset.getKeyList()) {
            KeyDescriptor keyData = key.getKeyData();
            // The custom manager is used only when its type URL matches this key's type; otherwise
            // the registry is asked, and it throws for an unregistered type.
            ProtoSerializer<?> manager = customManager != null && customManager.getTypeUrl().equals(keyData.getTypeUrl())
                    ? customManager
                    : getKeyManager(keyData.getTypeUrl());
            // Each key's value bytes are parsed by its manager, and the result must be an instance
            // of primitiveClass, or the whole call fails.
            P primitive = castPrimitive(manager.parseFrom(keyData.getValue()), primitiveClass);
            // The primary flag compares ids; for example, a primary id of 42 marks only a key with
            // id 42.
            set.add(primitive, key.getKeyId(), key.getKeyId() == keyset.getPrimaryKeyId());
        }
        // When set.get() returns null, the primitives collected so far are discarded and the call
        // fails.
        if (set.get() == null) {
            throw new GeneralSecurityException("keyset has no primary key");
        }
        return set;
    }

    /** Joins the set's primitives through the wrapper registered for their class. */
    @SuppressWarnings("unchecked")
    public static <P> P wrap(RegistrationSet<P> set) throws GeneralSecurityException {
        // The unchecked cast relies on registerWrapper having stored each wrapper under its own
        // target class.
        ClassKeyedFactory<P> wrapper = (ClassKeyedFactory<P>) wrappers.get(set.getPrimitiveClass());
        if (wrapper == null) {
            throw new GeneralSecurityException("No wrapper for " + set.getPrimitiveClass().getName());
        }
        return wrapper.createInstance(set);
    }

    /** The primitive of a key given as its bytes. */
    public static <P> P getPrimitive(String typeUrl, byte[] serializedKey, Class<P> primitiveClass) throws GeneralSecurityException {
        // Takes the key as raw bytes instead of a message; otherwise it follows the same manager
        // lookup and class check as the other overload.
        return castPrimitive(getKeyManager(typeUrl).parseFrom(ByteString.copyFrom(serializedKey)), primitiveClass);
    }

    /**
     * A new key of the template's key type. The template names no key format, so the type's manager
     * makes the key from its empty format (what the 32-byte-key AEADs take).
     */
    public static NativeAdInterface getPrimary(KeyTemplate template) throws GeneralSecurityException {
        return getKeyManager(template.getTypeUrl()).toMessage(ByteString.EMPTY);
    }

    private static <P> P castPrimitive(Object primitive, Class<P> primitiveClass) throws GeneralSecurityException {
        // isInstance is false for null, so a manager that yields null also fails here instead of
        // returning null.
        if (!primitiveClass.isInstance(primitive)) {
            throw new GeneralSecurityException("Primitive is not a " + primitiveClass.getName());
        }
        return primitiveClass.cast(primitive);
    }
}
