/*
 * A message type carrying one long, flags, with the usual generated-message plumbing: a shared
 * default instance, a parser made lazily, and a Builder that edits a private copy. dynamicMethod
 * answers the numbered operations that GeneratedMessage asks for, and newBuilder and parseFrom go
 * through that machinery.
 */
package ads.client;

/**
 * The message the remote service returns for a ParcelableInfo (ServiceBridge, through
 * ByteArrayParcelable). Its one field in use is the flags that ServiceBridge sets on the default
 * response.
 */
public final class GassResponse extends GeneratedMessage<GassResponse, GassResponse.Builder> implements MessageOrBuilder {

    public static final GassResponse DEFAULT_INSTANCE = new GassResponse();
    public static volatile MessageHolder<GassResponse> PARSER;

    public long flags;

    public final long getFlags() {
        return flags;
    }

    @Override
    public final Object dynamicMethod(int i, Object o, Object p1) {
        // The operation number is shifted down by one to index DynamicMethodCases.SWITCH_MAP, so
        // the case that runs depends on the value stored there, not directly on i.
        switch (DynamicMethodCases.SWITCH_MAP[i - 1]) {
            case 1:
                return new GassResponse();
            case 2:
                return new GassResponse.Builder();
            case 3:
                // Both the info string and the objects are empty, so this schema names no field.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: because PARSER is volatile, a thread that sees it as
                // non-null also sees a fully built parser, and the lock ensures that only one
                // parser is ever stored.
                MessageHolder<GassResponse> holder = PARSER;
                if (holder == null) {
                    synchronized (GassResponse.class) {
                        holder = PARSER;
                        if (holder == null) {
                            holder = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = holder;
                        }
                    }
                }
                return holder;
            case 6:
                // Reports the message as always initialized; 1 is the byte that
                // GeneratedMessage.isInitialized tests for.
                return (byte) 1;
            case 7:
                // Setting the memoized flag stores nothing and returns null.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** GeneratedMessage.parseFrom throws DecodeException undeclared; it is declared here. */
    public static GassResponse parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) throws DecodeException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GassResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GassResponse.Builder newBuilder() {
        return (GassResponse.Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
    }

    static {
        // Runs when the class loads, after DEFAULT_INSTANCE has been assigned above, so the
        // instance registered is never null.
        GeneratedMessage.registerDefaultInstance(GassResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<GassResponse, GassResponse.Builder> implements MessageOrBuilder {

        public Builder() {
            super(GassResponse.getDefaultInstance());
        }

        public final GassResponse.Builder setFlags(long value) {
            // copyOnWrite must come first, so that a message already returned by build is never
            // changed; the write lands on a fresh copy.
            this.copyOnWrite();
            this.instance.flags = value;
            return this;
        }
    }
}
