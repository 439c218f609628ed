/*
 * A generated message for a precache event, stored as plain fields plus bitField0, whose bits
 * record which fields were set. Mutation goes through Builder: each setter calls copyOnWrite and
 * then a static setter that writes both the field and its presence bit. The runtime reaches
 * construction, builders, schema info, the default instance and the parser through dynamicMethod.
 * The static block registers defaultInstance with GeneratedMessage when the class loads.
 */
package ads.client;

public final class PrecacheEvent extends GeneratedMessage<PrecacheEvent, PrecacheEvent.Builder> implements MessageOrBuilder {
    public static final PrecacheEvent defaultInstance = new PrecacheEvent();
    /**
     * Presence bits: 1 for src_, 2 for timeMs_, 4 for cachedSrc_, 8 for eventName_; setting src
     * and eventName, for example, leaves the value 9.
     */
    public int bitField0;
    public long durationMs_;
    public long offsetMs_;
    public long sizeBytes_;
    public String src_ = "";
    public String cachedSrc_ = "";
    public String eventName_ = "";
    public String extraA_ = "";
    public String extraB_ = "";
    public String extraC_ = "";
    public long timeMs_;
    /**
     * Created on first request in dynamicMethod and shared after that; it is volatile so that the
     * double-checked lock publishes it to other threads.
     */
    public static volatile MessageHolder<PrecacheEvent> parser;

    static {
        GeneratedMessage.registerDefaultInstance(PrecacheEvent.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<PrecacheEvent, Builder> implements MessageOrBuilder {
        public Builder() {
            super(PrecacheEvent.getDefaultInstance());
        }

        public final Builder setCachedSrc(String cachedSrc) {
            // Each setter calls copyOnWrite before writing and returns this, so calls can be
            // chained.
            copyOnWrite();
            PrecacheEvent.setCachedSrc((PrecacheEvent) this.instance, cachedSrc);
            return this;
        }

        public final Builder setTimeMs(long timeMs) {
            copyOnWrite();
            PrecacheEvent.setTimeMs((PrecacheEvent) this.instance, timeMs);
            return this;
        }

        public final Builder setSrc(String src) {
            copyOnWrite();
            PrecacheEvent.setSrc((PrecacheEvent) this.instance, src);
            return this;
        }

        public final Builder setEventName(String eventName) {
            copyOnWrite();
            PrecacheEvent.setEventName((PrecacheEvent) this.instance, eventName);
            return this;
        }

        public Builder(DynamicMethodCases dispatchTable) {
            // The dispatch argument is ignored; this delegates to the no-arg constructor, which
            // seeds the builder from the default instance.
            this();
        }
    }

    public static void setCachedSrc(PrecacheEvent event, String cachedSrc) {
        event.writeCachedSrc(cachedSrc);
    }

    public final void writeCachedSrc(String cachedSrc) {
        if (cachedSrc == null) {
            // A null value throws NullPointerException before the bit or field changes, so a
            // failed set leaves the message as it was.
            throw null;
        }
        this.bitField0 |= 4;
        this.cachedSrc_ = cachedSrc;
    }

    public static void setTimeMs(PrecacheEvent event, long timeMs) {
        event.writeTimeMs(timeMs);
    }

    public final void writeTimeMs(long timeMs) {
        // Primitive field, so there is no null check; the write only adds bit 2 and stores the
        // value.
        this.bitField0 |= 2;
        this.timeMs_ = timeMs;
    }

    public static void setSrc(PrecacheEvent event, String src) {
        event.writeSrc(src);
    }

    public final void writeSrc(String src) {
        if (src == null) {
            throw null;
        }
        this.bitField0 |= 1;
        this.src_ = src;
    }

    public static void setEventName(PrecacheEvent event, String eventName) {
        event.writeEventName(eventName);
    }

    public final void writeEventName(String eventName) {
        if (eventName == null) {
            throw null;
        }
        this.bitField0 |= 8;
        this.eventName_ = eventName;
    }

    public static Builder newBuilder() {
        // Goes through dynamicMethod with NEW_BUILDER rather than calling a constructor directly,
        // then casts the result to Builder.
        return (Builder) ((GeneratedBuilder) defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, (Object) null, (Object) null));
    }

    @Override // ads.client.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageHolder<PrecacheEvent> instanceParser;
        // The method code is one-based, since it indexes SWITCH_MAP at method - 1; a mapped value
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            // Cases 1 and 2 return a new empty message and a new Builder on every call.
            case 1:
                return new PrecacheEvent();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", ""};
                return GeneratedMessage.buildMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                // Lazily creates the shared parser with double-checked locking.
                MessageHolder<PrecacheEvent> instanceParser2 = parser;
                if (instanceParser2 == null) {
                    synchronized (PrecacheEvent.class) {
                        instanceParser = parser;
                        if (instanceParser == null) {
                            instanceParser = new InstanceParser(defaultInstance);
                            parser = instanceParser;
                        }
                    }
                    // Either path hands back the parser this thread found or created, so the
                    // result is not null.
                    instanceParser2 = instanceParser;
                }
                return instanceParser2;
            // Cases 6 and 7 return fixed answers, a byte 1 and null, without reading any state.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PrecacheEvent getDefaultInstance() {
        return defaultInstance;
    }
}
