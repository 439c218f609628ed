/*
 * Message holding an AdSignalsRequest, a ConfigMessage and an integer point-format field, built on
 * GeneratedMessage. dynamicMethod maps each requested operation through MessageSwitchMap to an
 * instance, a builder, message info, the shared default instance or a parser built lazily. Getters
 * substitute default instances, so they never return null for the nested messages.
 */
package app.sdk.mobile.services.ads.client;

import ads.client.AdSignalsRequest;
import ads.client.ConfigMessage;
import ads.client.EcPointFormat;
import ads.client.GeneratedMessage;
import ads.client.MessageHolder;
import ads.client.MessageOrBuilder;

public final class SignalsMessage extends GeneratedMessage<SignalsMessage, SignalsMessage.Builder> implements MessageOrBuilder {
    public static final SignalsMessage DEFAULT_INSTANCE;
    public AdSignalsRequest request_;
    public ConfigMessage config_;
    public int format_;
    /**
     * Volatile, so a parser published by the locked block in dynamicMethod is seen fully built by
     * other threads.
     */
    public static volatile MessageHolder<SignalsMessage> PARSER;

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignalsMessage getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // n is a MethodToInvoke value. For example, NEW_MUTABLE_INSTANCE maps to 1 and yields a
        // new empty message, while an unmapped value hits slot 0 and throws.
        switch (MessageSwitchMap.ordinalMap[n - 1]) {
            case 1: {
                return new SignalsMessage();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                return GeneratedMessage.newMessageInfo(SignalsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return SignalsMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                MessageHolder<SignalsMessage> parser = SignalsMessage.PARSER;
                // Double-checked locking: the field is read again inside the lock, so two threads
                // racing here still create only one parser.
                if (parser == null) {
                    synchronized (SignalsMessage.class) {
                        parser = SignalsMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.InstanceParser<>(SignalsMessage.DEFAULT_INSTANCE);
                            SignalsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Reports the memoized state as 1, meaning initialized; case 7 stores nothing.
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

    public final AdSignalsRequest getKemParams() {
        return (this.request_ == null) ? AdSignalsRequest.getDefaultInstance() : this.request_;
    }

    public final ConfigMessage getDemParams() {
        return (this.config_ == null) ? ConfigMessage.getDefaultInstance() : this.config_;
    }

    public final EcPointFormat getPointFormat() {
        final EcPointFormat format = EcPointFormat.forNumber(this.format_);
        // A format_ number that forNumber does not know maps to UNRECOGNIZED instead of null.
        return (format == null) ? EcPointFormat.UNRECOGNIZED : format;
    }

    static {
        // DEFAULT_INSTANCE is assigned and registered during class initialization; Builder's
        // constructor reads it through getEmptyInstance.
        GeneratedMessage.registerDefaultInstance(SignalsMessage.class, DEFAULT_INSTANCE = new SignalsMessage());
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<SignalsMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(SignalsMessage.getEmptyInstance());
        }

        public Builder(final MessageSwitchMap protoTypeSwitchMap) {
            this();
        }
    }
}
