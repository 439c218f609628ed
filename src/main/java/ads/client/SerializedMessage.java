/*
 * A generated-style message with one optional SignalsMessage field, which reads as the default
 * SignalsMessage while unset. GeneratedMessage drives it through dynamicMethod, which makes new
 * instances and builders, returns the shared default instance, builds message info and hands out
 * one lazily made parser. The static block creates and registers the default instance before any
 * of this is used.
 */
package ads.client;

import app.sdk.mobile.services.ads.client.SignalsMessage;

public final class SerializedMessage extends
    GeneratedMessage<SerializedMessage, SerializedMessage.Builder> implements
    MessageOrBuilder {
    public SerializedMessage() {
        extensions = null;
    }
    
    public final SignalsMessage getExtensions() {
        return extensions == null ? SignalsMessage.getDefaultInstance() : extensions;
    }
    
    public SignalsMessage extensions;
    
    public static SerializedMessage getDefaultInstance() {
        return defaultInstance;
    }
    
    public static SerializedMessage parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(defaultInstance, data);
    }
    
    @Override
    public final Object dynamicMethod(int method, Object arg0,
                                Object arg1) {
        // The kind is mapped to a case number through DynamicMethodCases.SWITCH_MAP at index kind
        // minus one, and any number outside 1 to 7 reaches the throw below.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new SerializedMessage();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] objects = {""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // Double-checked locking on the volatile parser field: the first caller to find it
                // null builds it under the class lock, and later callers reuse that one instance.
                MessageHolder holder = parser;
                if (holder == null) {
                    synchronized (SerializedMessage.class) {
                        holder = parser;
                        if (holder == null) {
                            holder = new GeneratedMessage.InstanceParser<>(defaultInstance);
                            parser = holder;
                        }
                    }
                }
                return holder;
            }
            case 6:
                // A constant 1 marks every instance as initialized, and the set case below stores
                // nothing.
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }
    
    
    public static final class Builder extends
        GeneratedMessage.GeneratedBuilder<SerializedMessage, Builder> implements
        MessageOrBuilder {
        public Builder() {
            super(SerializedMessage.getDefaultInstance());
        }
        
        
        /**
         * The argument is unused; this just runs the no-arg constructor so that dynamicMethod can
         * call new Builder(null).
         */
        public Builder(DynamicMethodCases ignored) {
            this();
        }
    }
    
    public static final SerializedMessage defaultInstance;
    
    static {
        defaultInstance = new SerializedMessage();
        GeneratedMessage.registerDefaultInstance(SerializedMessage.class, defaultInstance);
    }
    
    public static volatile MessageHolder<SerializedMessage> parser;
}
