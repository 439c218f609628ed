/*
 * Message type with three fields (an int, a nested ConfigMessage2 and a ByteString) that is built,
 * parsed and described through one shared DEFAULT_INSTANCE. Builder writes go through the static
 * apply helpers to the instance setters. The framework reaches creation, the builder, message info
 * and the parser through the numbered branches of dynamicMethod. The static block registers the
 * default instance once the class is initialised.
 */
package ads.client;

public final class AdRequestConfig2 extends GeneratedMessage<AdRequestConfig2, AdRequestConfig2.Builder> implements MessageOrBuilder {

    /**
     * Shared instance that parseFrom, newBuilder and the Builder constructor all start from; it is
     * assigned before the static block below registers it.
     */
    public static final AdRequestConfig2 DEFAULT_INSTANCE = new AdRequestConfig2();
    public int flags_;
    public ConfigMessage2 settings_;
    /**
     * Starts as ByteString.EMPTY, so getData has a value before any set; setData rejects null.
     */
    public ByteString data_ = ByteString.EMPTY;
    /**
     * Created lazily in dynamicMethod; volatile so a thread that reads a non-null value also sees
     * the parser fully built.
     */
    public static volatile MessageHolder<AdRequestConfig2> PARSER;

    public final int getFlags() {
        return this.flags_;
    }

    public final void setFlags(int i) {
        this.flags_ = i;
    }

    public final void setSettings(ConfigMessage2 settings) {
        if (settings == null) {
            // throw null raises a NullPointerException, and the field keeps its previous value.
            throw null;
        }
        this.settings_ = settings;
    }

    public final ByteString getData() {
        return this.data_;
    }

    public final ConfigMessage2 getSettings() {
        ConfigMessage2 settings = this.settings_;
        // An unset field yields ConfigMessage2's default instance instead of null.
        return settings == null ? ConfigMessage2.getDefaultInstance() : settings;
    }

    public final void setData(ByteString byteString) {
        if (byteString == null) {
            throw null;
        }
        this.data_ = byteString;
    }

    public static AdRequestConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdRequestConfig2 parseFrom(ByteString byteString) {
        return parseFromInternal(DEFAULT_INSTANCE, byteString);
    }

    public static Builder newBuilder() {
        // The cast needs the NEW_BUILDER dispatch to land on the branch returning new
        // Builder(null), the only branch that yields a Builder.
        return (Builder) ((GeneratedBuilder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null));
    }

    @Override
    public final Object dynamicMethod(
        int methodToInvoke,
        Object obj,
        Object obj2) {
        // Subtracts one from methodToInvoke before indexing ordinalMap; the mapped number picks
        // the branch.
        switch (DispatchSwitchMap.ordinalMap[methodToInvoke - 1]) {
            case 1:
                return new AdRequestConfig2();
            case 2:
                return new Builder(null);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageHolder<AdRequestConfig2> messageHolder = PARSER;
                if (messageHolder == null) {
                    synchronized (AdRequestConfig2.class) {
                        // Re-reading PARSER inside the lock stops two threads that both saw null
                        // from each creating a parser.
                        messageHolder = PARSER;
                        if (messageHolder == null) {
                            messageHolder = new InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageHolder;
                        }
                    }
                }
                return messageHolder;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any mapped value outside 1 to 7 ends here.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initialisers run in source order.
        GeneratedMessage.registerDefaultInstance(AdRequestConfig2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<AdRequestConfig2, Builder> implements MessageOrBuilder {

        public Builder() {
            super(AdRequestConfig2.getDefaultInstance());
        }

        /**
         * Stores value as the flags through applyFlags and returns this for chaining; like the
         * other setters it calls copyOnWrite before touching this.instance.
         */
        public final Builder clearFlags(int value) {
            copyOnWrite();
            AdRequestConfig2.applyFlags((AdRequestConfig2) this.instance, value);
            return this;
        }

        public final Builder setData(ByteString byteString) {
            copyOnWrite();
            AdRequestConfig2.applyData((AdRequestConfig2) this.instance, byteString);
            return this;
        }

        public final Builder setSettings(ConfigMessage2 settings) {
            copyOnWrite();
            AdRequestConfig2.applySettings((AdRequestConfig2) this.instance, settings);
            return this;
        }

        /**
         * The argument is ignored; dynamicMethod passes null here.
         */
        public Builder(DispatchSwitchMap requestTypeMap) {
            this();
        }
    }

    public static void applyFlags(
        AdRequestConfig2 adRequestConfig2,
        int value) {
        adRequestConfig2.setFlags(value);
    }

    /**
     * Static hooks that let Builder write through the instance setters; applySettings and
     * applyData inherit their null rejection.
     */
    public static void applySettings(
        AdRequestConfig2 adRequestConfig2,
        ConfigMessage2 settings) {
        adRequestConfig2.setSettings(settings);
    }

    public static void applyData(
        AdRequestConfig2 adRequestConfig2,
        ByteString byteString) {
        adRequestConfig2.setData(byteString);
    }
}
