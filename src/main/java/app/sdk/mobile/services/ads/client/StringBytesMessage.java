/*
 * Message holding a string field and a bytes field that default to an empty string and
 * ByteString.EMPTY, built on GeneratedMessage. Its dynamicMethod uses the same MessageSwitchMap
 * dispatch as SignalsMessage to give new instances and builders, message info, the registered
 * default instance and a parser created once on demand.
 */
package app.sdk.mobile.services.ads.client;

import ads.client.ByteString;
import ads.client.GeneratedMessage;
import ads.client.MessageHolder;
import ads.client.MessageOrBuilder;

public final class StringBytesMessage extends GeneratedMessage<StringBytesMessage, StringBytesMessage.Builder> implements MessageOrBuilder {
    public static final StringBytesMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public String stringValue_ = "";
    public ByteString  bytesValue_ = ByteString.EMPTY;
    /**
     * Written once under the class lock and read without it; volatile makes that first write
     * visible to every thread.
     */
    public static volatile MessageHolder<StringBytesMessage> PARSER;

    public static StringBytesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringBytesMessage getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Case numbers come from MessageSwitchMap; GET_PARSER, for instance, maps to 5 and returns
        // the shared parser.
        switch (MessageSwitchMap.ordinalMap[n - 1]) {
            case 1: {
                return new StringBytesMessage();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                return GeneratedMessage.newMessageInfo(StringBytesMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return StringBytesMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                MessageHolder<StringBytesMessage> parser = StringBytesMessage.PARSER;
                // The second read inside the lock stops a thread that waited from replacing a
                // parser another thread already stored.
                if (parser == null) {
                    synchronized (StringBytesMessage.class) {
                        parser = StringBytesMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.InstanceParser<StringBytesMessage>(StringBytesMessage.DEFAULT_INSTANCE);
                            StringBytesMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Returning 1 reports every instance as initialized; case 7 stores nothing and
                // returns null.
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final String getStringValue() {
        return this.stringValue_;
    }

    public final ByteString  getBytesValue() {
        return this.bytesValue_;
    }

    static {
        // The shared default instance is created and registered here during class initialization;
        // getDefaultInstance and getEmptyInstance both return this one object.
        GeneratedMessage.registerDefaultInstance(StringBytesMessage.class, DEFAULT_INSTANCE = new StringBytesMessage());
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<StringBytesMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(StringBytesMessage.getEmptyInstance());
        }

        /**
         * The MessageSwitchMap argument is not used; dynamicMethod passes null for it.
         */
        public Builder(final MessageSwitchMap protoTypeSwitchMap) {
            this();
        }
    }
}
