/*
 * A message with a repeated list of ByteString chunks, a payload, and kind and version enum
 * numbers, built through ConfigBuilder and handled by GeneratedMessage through dynamicMethod.
 * Setters reject null, record presence in bitField, and copy the chunk list into a mutable one
 * before the first add. One DEFAULT_INSTANCE, created and registered in the static initializer,
 * serves as the builder's template, the parser's prototype and the default in the message info.
 */
package ads.client;

public final class ConfigProto
        extends GeneratedMessage<ConfigProto, ConfigProto.ConfigBuilder>
        implements MessageOrBuilder {
    public static final ConfigProto DEFAULT_INSTANCE;
    /**
     * Presence bits: setPayload sets 1 and setVersion sets 4, so calling both leaves 5. No method
     * in this class sets 2.
     */
    public int bitField;
    public ProtoList<ByteString> chunks;
    public ByteString payload;
    /**
     * Defaults to 1, as version does. This class has no setter for kind.
     */
    public int kind;
    public int version;
    public static volatile MessageHolder<ConfigProto> PARSER;

    public ConfigProto() {
        chunks = GeneratedMessage.emptyProtobufList();
        payload = ByteString.EMPTY;
        kind = 1;
        version = 1;
    }

    public final void setVersion(Registry value) {
        // getClass() throws NullPointerException for a null value before the presence bit is set.
        value.getClass();
        bitField |= 4;
        // The enum's wire number is stored, not the enum constant itself.
        version = value.getNumber();
    }

    public final void setPayload(ByteString value) {
        value.getClass();
        bitField |= 1;
        payload = value;
    }

    public final void addChunk(ByteString value) {
        value.getClass();
        // This must run before add, because the list starts as the shared empty list from
        // emptyProtobufList and may be immutable.
        ensureChunksIsMutable();
        chunks.add(value);
    }

    private void ensureChunksIsMutable() {
        ProtoList<ByteString> tmp = chunks;
        if (!tmp.isMutable()) {
            int size = tmp.size();
            // Capacity doubles from the current size: an empty list gets 10 and a list of 4 gets
            // 8. The copy happens only when the list is not mutable, so later adds reuse it.
            int newSize = size == 0 ? 10 : size << 1;
            chunks = tmp.mutableCopyWithCapacity(newSize);
        }
    }

    public static void setVersionOf(ConfigProto instance, Registry value) {
        instance.setVersion(value);
    }

    public static void addChunkOf(ConfigProto instance, ByteString value) {
        instance.addChunk(value);
    }

    public static void setPayloadOf(ConfigProto instance, ByteString value) {
        instance.setPayload(value);
    }

    /**
     * The enum of the kind field. Its constants and their wire numbers are not in the tree (the
     * message's schema text is blank), so it names none: no number is recognized and its verifier
     * accepts none.
     */
    public enum Kind implements ProtoEnum {
        ;

        public static final TypedSlot<Kind> internalValueMap = new ConfigFactory();

        public final int value;

        private Kind(int value) {
            this.value = value;
        }

        public static Kind forNumber(int value) {
            return null;
        }

        public static FlagChecker getVerifier() {
            return number -> forNumber(number) != null;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /** Builder for Config. */
    public static final class ConfigBuilder
            extends GeneratedMessage.GeneratedBuilder<
            ConfigProto, ConfigProto.ConfigBuilder>
            implements MessageOrBuilder {
        public ConfigBuilder() {
            super(ConfigProto.getDefaultInstance());
        }

        public final ConfigProto.ConfigBuilder setVersion(Registry value) {
            // copyOnWrite runs before each static helper mutates instance.
            copyOnWrite();
            setVersionOf((ConfigProto) instance, value);
            return this;
        }

        public final ConfigProto.ConfigBuilder addChunk(ByteString value) {
            copyOnWrite();
            addChunkOf((ConfigProto) instance, value);
            return this;
        }

        public final ConfigProto.ConfigBuilder setPayload(ByteString value) {
            copyOnWrite();
            setPayloadOf((ConfigProto) instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The raw method number is mapped through SWITCH_MAP at index method - 1, so numbering
        // starts at 1. The case labels are the mapped values, not the raw argument.
        switch (MessageSwitchMap.SWITCH_MAP[method - 1]) {
            case 1:
                return new ConfigProto();
            case 2:
                return new ConfigProto.ConfigBuilder();
            case 3: {
                // The object array is passed with the info string to newMessageInfo and includes
                // the verifiers for the kind and version enums.
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        Kind.getVerifier(),
                        "",
                        Registry.verifier()
                };
                String info = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked creation on the volatile PARSER: an unlocked read first, then a
                // re-read under the class lock, so racing threads end up sharing one parser.
                MessageHolder<ConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Case 6 returns the byte 1.
                return (byte) 1;
            case 7:
                return null;
            // Any mapped value outside 1 to 7 throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ConfigProto defaultInstance = new ConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        // The instance is assigned to DEFAULT_INSTANCE before it is registered, so anything that
        // uses the registration finds the field already set.
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, defaultInstance);
    }

    public static ConfigProto.ConfigBuilder newBuilder() {
        // newBuilder goes through dynamicMethod and relies on SWITCH_MAP mapping NEW_BUILDER to
        // case 2 to get a ConfigBuilder back.
        return (ConfigProto.ConfigBuilder)
                DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
    }

    /** Returns the default instance. */
    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
