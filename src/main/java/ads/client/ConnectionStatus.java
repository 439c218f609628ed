/*
 * Defines a connection status message built on GeneratedMessage, with a nested Event message and a
 * ConnectionStateMap-independent ConnectionState enum. The status holds a code, timestamp,
 * last-seen time, retry count, device and session ids and a repeated list of Event entries. Each
 * setter stores a value and also sets a bit in presenceBits. Each Builder setter calls
 * copyOnWrite() and then the message's static setter. One dynamicMethod per message answers
 * framework operations by case number, and each class registers its DEFAULT_INSTANCE with
 * GeneratedMessage in a static block, creating its parser lazily on first request.
 */
package ads.client;

public final class ConnectionStatus extends
        GeneratedMessage<
                ConnectionStatus,
                ConnectionStatus.Builder>
        implements
        MessageOrBuilder {
    /**
     * Stays null until the first parser request in dynamicMethod; volatile so the double-checked
     * lock there publishes a fully built parser to other threads.
     */
    public static volatile MessageHolder<ConnectionStatus> PARSER;
    public int code_;
    public long timestampMillis_;
    public long lastSeenMillis_;
    public int retryCount_;
    /**
     * One presence bit per singular field: 0x1 code, 0x2 retry count, 0x4 timestamp, 0x8 device
     * id, 0x10 session id. The setters only ever set bits; no method here clears them.
     */
    public int presenceBits;

    /**
     * Starts as the shared empty list; appendEvents swaps in a mutable copy before the first
     * addition.
     */
    public ProtoList<Event> events_ = emptyProtobufList();
    /**
     * Both ids start non-null, and their setters throw on null, so going through the setters they
     * only ever hold non-null strings.
     */
    public String deviceId_ = "";
    public String sessionId_ = "";

    public ConnectionStatus() {
    }

    /**
     * Static setters let the Builder reach the instance update methods; each one only forwards to
     * the matching update method.
     */
    public static void setCode(ConnectionStatus status,
            int value) {
        status.updateCode(value);
    }

    public final void updateCode(int value) {
        // The bit records that code was explicitly set, even when the value is 0.
        presenceBits |= 0x00000001;
        code_ = value;
    }

    public static void setTimestampMillis(ConnectionStatus status,
            long value) {
        status.updateTimestampMillis(value);
    }

    public final void updateTimestampMillis(long value) {
        presenceBits |= 0x00000004;
        timestampMillis_ = value;
    }

    public static void addAllEvents(ConnectionStatus status,
            Iterable values) {
        status.appendEvents(values);
    }

    /**
     * A list that cannot be modified is first replaced by a mutable copy with capacity 10 when
     * empty, otherwise twice its size, e.g. 4 existing events give capacity 8. Later calls skip
     * the copy while the list stays mutable.
     */
    public final void appendEvents(Iterable<? extends Event> values) {
        if (!events_.isMutable()) {
            int size = events_.size();
            events_ = events_.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        // values and the now-mutable list are handed to SerializedEntry.addAll for the actual
        // insertion.
        SerializedEntry.addAll(values, events_);
    }

    /**
     * Returns the single shared instance created in the static block at the end of the class.
     */
    public static ConnectionStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSessionId(ConnectionStatus status,
            String value) {
        status.updateSessionId(value);
    }

    public final void updateSessionId(String value) {
        // throw null raises a NullPointerException, so a null id leaves both sessionId_ and
        // presenceBits untouched.
        if (value == null) {
            throw null;
        }

        presenceBits |= 0x00000010;
        sessionId_ = value;
    }

    public static void setDeviceId(ConnectionStatus status,
            String value) {
        status.updateDeviceId(value);
    }

    /**
     * Same null rule as updateSessionId; only a successful call sets bit 0x8.
     */
    public final void updateDeviceId(String value) {
        if (value == null) {
            throw null;
        }

        presenceBits |= 0x00000008;
        deviceId_ = value;
    }

    public static void setRetryCount(ConnectionStatus status,
            int value) {
        status.updateRetryCount(value);
    }

    public final void updateRetryCount(int value) {
        // Retry count owns bit 0x2 even though timestampMillis_ is declared before it.
        presenceBits |= 0x00000002;
        retryCount_ = value;
    }

    /**
     * Asks DEFAULT_INSTANCE's dynamicMethod for a builder and casts the result; this depends on
     * the switch map sending NEW_BUILDER to case 2, which builds new Builder(null).
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    /**
     * method is read as MessageSwitchMap.SWITCH_MAP[method - 1], so it must be at least 1 or the
     * array index throws. A code whose slot holds 0 or any number outside 1 to 7 falls through to
     * UnsupportedOperationException. No case reads arg0 or arg1.
     */
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0,
            Object arg1) {
        // The switch map turns the operation code into a case number.
        switch (MessageSwitchMap.SWITCH_MAP[method - 1]) {
            case 1: {
                // Case 1: a fresh, empty message, separate from DEFAULT_INSTANCE.
                return new ConnectionStatus();
            }
            case 2: {
                // Case 2: null only selects the holder-taking constructor, which ignores it.
                return new Builder(null);
            }
            case 3: {
                // Case 3: builds the message-info object from DEFAULT_INSTANCE, info and these
                // entries; the Event class is the only non-string entry.
                Object[] objects = new Object[] {
                        "",
                        "",
                        Event.class,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };

                String info = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                // Case 4: the shared default instance itself, not a copy.
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Case 5: the unlocked read serves every call after the first, and the re-read
                // under the class lock stops two racing threads from each creating and publishing
                // a parser.
                MessageHolder<ConnectionStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is built around DEFAULT_INSTANCE, which class
                            // initialization has already assigned before any static method can
                            // run.
                            parser = new InstanceParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Case 6: answers 1 whatever the field contents are.
                return (byte) 1;
            }
            case 7: {
                // Case 7: arg0 is not read and nothing is stored.
                return null;
            }
        }
        // Reached for any case number the switch does not list, including 0 for an unmapped code.
        throw new UnsupportedOperationException();
    }

    /**
     * Assigned only in the trailing static block, which also registers it with GeneratedMessage.
     */
    public static final ConnectionStatus DEFAULT_INSTANCE;
    /**
     * Edits the ConnectionStatus held in the inherited instance field; every setter calls
     * copyOnWrite() first, then the message's static setter, and returns this so calls chain.
     */
    public static final class Builder extends
            GeneratedMessage.GeneratedBuilder<
                    ConnectionStatus,
                    Builder>
            implements
            MessageOrBuilder {

        public Builder() {
            // A new builder starts from the default instance rather than from a new message.
            super(ConnectionStatus.getDefaultInstance());
        }

        public final Builder setCode(int value) {
            copyOnWrite();
            ConnectionStatus.setCode((ConnectionStatus) instance, value);
            return this;
        }

        public final Builder setTimestampMillis(long value) {
            copyOnWrite();
            ConnectionStatus.setTimestampMillis((ConnectionStatus) instance, value);
            return this;
        }

        /**
         * Follows appendEvents' growth rule: capacity 10 from empty, otherwise doubled.
         */
        public final Builder addAllEvents(Iterable<? extends Event> value) {
            copyOnWrite();
            ConnectionStatus.addAllEvents((ConnectionStatus) instance, value);
            return this;
        }

        /**
         * A null id throws inside updateSessionId after copyOnWrite() has run, leaving the
         * instance's fields unchanged.
         */
        public final Builder setSessionId(String value) {
            copyOnWrite();
            ConnectionStatus.setSessionId((ConnectionStatus) instance, value);
            return this;
        }

        public final Builder setDeviceId(String value) {
            copyOnWrite();
            ConnectionStatus.setDeviceId((ConnectionStatus) instance, value);
            return this;
        }

        public final Builder setRetryCount(int value) {
            copyOnWrite();
            ConnectionStatus.setRetryCount((ConnectionStatus) instance, value);
            return this;
        }

        /**
         * Used by dynamicMethod case 2; holder is ignored and construction goes through the no-arg
         * constructor.
         */
        public Builder(SwitchMapHolder holder) {
            this();
        }

    }

    /**
     * One event entry: times, enum-backed codes stored as plain ints, a payload message and a
     * repeated list of integer tags, with the same setter, builder and dispatch pattern as the
     * outer message.
     */
    public static final class Event extends
            GeneratedMessage<
                    Event,
                    Event.Builder>
            implements
            MessageOrBuilder {
        /**
         * Created lazily in case 5 of Event.dynamicMethod under the Event class lock.
         */
        public static volatile MessageHolder<Event> PARSER;
        public long eventTimeMillis_;

        public int eventType_;
        public NetworkInfoProto payload_;
        public int priority_;
        public int sourceType_;
        public int level_;
        public int attempt_;
        public int errorType_;
        public int reason_;
        public long durationMillis_;
        public long offsetMillis_;
        /**
         * Starts as the shared empty int list; appendTags swaps in a modifiable copy before
         * adding.
         */
        public IntegerValueSink tags_ = emptyIntList();
        /**
         * Bits: 0x1 event time, 0x2 event type, 0x4 duration, 0x8 offset, 0x10 payload, 0x20
         * priority, 0x40 source type, 0x80 level, 0x100 attempt, 0x200 error type, 0x400 reason.
         * tags_ has no bit.
         */
        public int presenceBits;

        public Event() {
        }

        public static void setEventType(Event event,
                EnumValue value) {
            event.updateEventType(value);
        }

        /**
         * Stores the number returned by enumValue.size(), not the enum object; a null argument
         * throws before the bit is set.
         */
        public final void updateEventType(EnumValue enumValue) {
            if (enumValue == null) {
                throw null;
            }
            presenceBits |= 0x00000002;
            eventType_ = enumValue.size();
        }

        public static void setEventTimeMillis(Event event,
                long value) {
            event.updateEventTimeMillis(value);
        }

        public final void updateEventTimeMillis(long value) {
            presenceBits |= 0x00000001;
            eventTimeMillis_ = value;
        }

        public static void setPayload(Event event,
                NetworkInfoProto value) {
            event.updatePayload(value);
        }

        /**
         * Here the field is assigned before the bit, unlike the other setters; either way a null
         * payload throws before both.
         */
        public final void updatePayload(NetworkInfoProto networkInfoProto) {
            if (networkInfoProto == null) {
                throw null;
            }
            payload_ = networkInfoProto;
            presenceBits |= 0x00000010;
        }

        public static void addAllTags(Event event,
                Iterable values) {
            event.appendTags(values);
        }

        public final void appendTags(
                Iterable<? extends PolicyRegistry.Entry> values) {
            // Same growth rule as the events list: 10 slots from empty, else double, e.g. 5 tags
            // give capacity 10.
            if (!tags_.isModifiable()) {
                int size = tags_.size();
                tags_ = tags_.withValue(size == 0 ? 10 : size << 1);
            }
            // Each entry contributes the int from its size() call, so tags_ holds numbers, not
            // entries. An empty iterable adds nothing but can still trigger the copy above.
            for (PolicyRegistry.Entry value : values) {
                tags_.setValue(value.size());
            }
        }

        public static void setOffsetMillis(Event event,
                long value) {
            event.updateOffsetMillis(value);
        }

        public final void updateOffsetMillis(long value) {
            presenceBits |= 0x00000008;
            offsetMillis_ = value;
        }

        public static void setDurationMillis(Event event,
                long value) {
            event.updateDurationMillis(value);
        }

        public final void updateDurationMillis(long value) {
            presenceBits |= 0x00000004;
            durationMillis_ = value;
        }

        public static void setSourceType(Event event,
                EnumValue value) {
            event.updateSourceType(value);
        }

        public final void updateSourceType(EnumValue enumValue) {
            // Same pattern as updateEventType, using bit 0x40.
            if (enumValue == null) {
                throw null;
            }
            presenceBits |= 0x00000040;
            sourceType_ = enumValue.size();
        }

        public static void setPriority(Event event,
                EnumValue value) {
            event.updatePriority(value);
        }

        public final void updatePriority(EnumValue enumValue) {
            // Same pattern as updateEventType, using bit 0x20.
            if (enumValue == null) {
                throw null;
            }
            presenceBits |= 0x00000020;
            priority_ = enumValue.size();
        }

        public static void setLevel(Event event,
                EnumValue value) {
            event.updateLevel(value);
        }

        public final void updateLevel(EnumValue enumValue) {
            // Same pattern as updateEventType, using bit 0x80.
            if (enumValue == null) {
                throw null;
            }
            presenceBits |= 0x00000080;
            level_ = enumValue.size();
        }

        public static void setAttempt(Event event,
                int value) {
            event.updateAttempt(value);
        }

        public final void updateAttempt(int value) {
            presenceBits |= 0x00000100;
            attempt_ = value;
        }

        public static void setErrorType(Event event,
                EnumValue value) {
            event.updateErrorType(value);
        }

        public final void updateErrorType(EnumValue enumValue) {
            // Same pattern as updateEventType, using bit 0x200.
            if (enumValue == null) {
                throw null;
            }
            presenceBits |= 0x00000200;
            errorType_ = enumValue.size();
        }

        public static void setReason(Event event,
                ConnectionState value) {
            event.updateReason(value);
        }

        /**
         * Takes a ConnectionState rather than an EnumValue; its size() returns the declared
         * number, so CONNECTED stores 2 in reason_.
         */
        public final void updateReason(ConnectionState connectionState) {
            if (connectionState == null) {
                throw null;
            }
            presenceBits |= 0x00000400;
            reason_ = connectionState.size();
        }

        public static Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mirrors the outer Builder for Event: each setter runs copyOnWrite() and then the
         * matching static setter on instance, returning this.
         */
        public static final class Builder extends
                GeneratedMessage.GeneratedBuilder<
                        Event,
                        Builder>
                implements
                MessageOrBuilder {
            public Builder() {
                super(Event.getDefaultInstance());
            }

            /**
             * Tags are turned into their size() numbers as they are added, through appendTags.
             */
            public final Builder addAllTags(Iterable<? extends PolicyRegistry.Entry> value) {
                copyOnWrite();
                Event.addAllTags(
                        (Event) instance, value);
                return this;
            }

            public final Builder setEventTimeMillis(long value) {
                copyOnWrite();
                Event.setEventTimeMillis(
                        (Event) instance, value);
                return this;
            }

            public final Builder setPayload(NetworkInfoProto networkInfoProto) {
                copyOnWrite();
                Event.setPayload(
                        (Event) instance, networkInfoProto);
                return this;
            }

            public final Builder setEventType(EnumValue enumValue) {
                copyOnWrite();
                Event.setEventType((Event) instance, enumValue);
                return this;
            }

            public final Builder setAttempt(int i) {
                copyOnWrite();
                Event.setAttempt((Event) instance, i);
                return this;
            }

            public final Builder setDurationMillis(long newLength) {
                copyOnWrite();
                Event.setDurationMillis((Event) instance, newLength);
                return this;
            }

            public final Builder setOffsetMillis(long l) {
                copyOnWrite();
                Event.setOffsetMillis((Event) instance, l);
                return this;
            }

            public final Builder setLevel(EnumValue enumValue) {
                copyOnWrite();
                Event.setLevel((Event) instance, enumValue);
                return this;
            }

            public final Builder setSourceType(EnumValue enumValue) {
                copyOnWrite();
                Event.setSourceType((Event) instance, enumValue);
                return this;
            }

            public final Builder setPriority(EnumValue enumValue) {
                copyOnWrite();
                Event.setPriority((Event) instance, enumValue);
                return this;
            }

            public final Builder setErrorType(EnumValue enumValue) {
                copyOnWrite();
                Event.setErrorType((Event) instance, enumValue);
                return this;
            }

            public final Builder setReason(ConnectionState connectionState) {
                copyOnWrite();
                Event.setReason((Event) instance, connectionState);
                return this;
            }

            /**
             * Used by case 2 of Event.dynamicMethod; holder is ignored.
             */
            public Builder(SwitchMapHolder holder) {
                this();
            }

        }

        /**
         * Same dispatch as the outer dynamicMethod, for Event: case 1 new Event, 2 new Builder, 3
         * message info, 4 default instance, 5 lazy parser, 6 answers 1, 7 null; any other number
         * throws.
         */
        @Override
        public final Object dynamicMethod(
                int method,
                Object arg0,
                Object arg1) {
            // The switch map turns the operation code into a case number.
            switch (MessageSwitchMap.SWITCH_MAP[method - 1]) {
                case 1: {
                    return new Event();
                }
                case 2: {
                    return new Builder(null);
                }
                case 3: {
                    // Case 3: EnumValue's verifier appears five times, as many as there are
                    // EnumValue setters, alongside one verifier each for PolicyRegistry.Entry and
                    // ConnectionState.
                    Object[] objects = new Object[] {
                            "",
                            "",
                            "",
                            EnumValue.getVerifier(),
                            "",
                            "",
                            "",
                            PolicyRegistry.Entry.getVerifier(),
                            "",
                            "",
                            EnumValue.getVerifier(),
                            "",
                            EnumValue.getVerifier(),
                            "",
                            EnumValue.getVerifier(),
                            "",
                            "",
                            EnumValue.getVerifier(),
                            "",
                            ConnectionState.getVerifier(),
                    };

                    String info = "";
                    return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    MessageHolder<Event> parser = PARSER;
                    if (parser == null) {
                        synchronized (Event.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Built from Event's own DEFAULT_INSTANCE, which the static block
                                // below assigns.
                                parser = new InstanceParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    // Case 6: always 1, regardless of the fields.
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final Event DEFAULT_INSTANCE;
        /**
         * Delegates to GeneratedMessage.parseFrom with DEFAULT_INSTANCE; Java runs the static
         * block first, so the instance is assigned by the time this executes.
         */
        public static Event parseFrom(byte[] data) {
            return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same path as the outer newBuilder, but through Event's dynamicMethod.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        }

        public static final Converter<Integer, PolicyRegistry.Entry> converter = new IntegerKeyedMapper();

        static {
            // Runs after the static field initializers above it, such as converter, in textual
            // order, then registers the instance.
            DEFAULT_INSTANCE = new Event();
            GeneratedMessage.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
        }

    }

    /**
     * Connection states numbered 0 to 5; size() exposes the number, and that number is what
     * Event.reason_ stores.
     */
    public enum ConnectionState
            implements
            CountSource {
        UNSPECIFIED(0),
        CONNECTING(1),
        CONNECTED(2),
        DISCONNECTING(3),
        DISCONNECTED(4),
        SUSPENDED(5),
        ;

        public final int value;
        public static final TypedSlot<ConnectionState> internalValueMap = new RequestCallback();

        /**
         * Every call returns the same VerifierHolder.INSTANCE.
         */
        public static FlagChecker getVerifier() {
            return VerifierHolder.INSTANCE;
        }

        private ConnectionState(int value) {
            this.value = value;
        }
        @Override
        public final int size() {
            return value;
        }

        /**
         * Reverse of size(): maps 0 to 5 onto constants and returns null for anything else, e.g.
         * forNumber(6) or forNumber(-1), so callers must check for null.
         */
        public static ConnectionState forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return CONNECTING;
                case 2:
                    return CONNECTED;
                case 3:
                    return DISCONNECTING;
                case 4:
                    return DISCONNECTED;
                case 5:
                    return SUSPENDED;
                default:
                    return null;
            }
        }

    }

    static {
        // Creates and registers the outer default instance once, when the class initializes.
        DEFAULT_INSTANCE = new ConnectionStatus();
        GeneratedMessage.registerDefaultInstance(ConnectionStatus.class, DEFAULT_INSTANCE);
    }

}
