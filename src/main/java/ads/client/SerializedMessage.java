package ads.client;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.f91;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.i61;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.t71;

public final class SerializedMessage extends
    t71<SerializedMessage, SerializedMessage.Builder> implements
    f91 {
    public SerializedMessage() {
        extensions = null;
    }
    
    public final ParamsMessage getExtensions() {
        return extensions == null ? ParamsMessage.getDefaultInstance() : extensions;
    }
    
    public ParamsMessage extensions;
    
    public static SerializedMessage getDefaultInstance() {
        return defaultInstance;
    }
    
    public static SerializedMessage parseFrom(i61 data) {
        return t71.OooOO0O(defaultInstance, data);
    }
    
    @Override
    public final Object OooOOoo(int method, Object arg0,
                                Object arg1) {
        switch (MessageSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new SerializedMessage();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] objects = {""};
                return t71.OooOo00(defaultInstance, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                MessageHolder holder = parser;
                if (holder == null) {
                    synchronized (SerializedMessage.class) {
                        holder = parser;
                        if (holder == null) {
                            holder = new t71.OooO0O0<>(defaultInstance);
                            parser = holder;
                        }
                    }
                }
                return holder;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }
    
    
    public static final class Builder extends
        t71.OooO00o<SerializedMessage, Builder> implements
        f91 {
        public Builder() {
            super(SerializedMessage.getDefaultInstance());
        }
        
        
        public Builder(MessageSwitchMap ignored) {
            this();
        }
    }
    
    public static final SerializedMessage defaultInstance;
    
    static {
        defaultInstance = new SerializedMessage();
        t71.OooOo(SerializedMessage.class, defaultInstance);
    }
    
    public static volatile MessageHolder<SerializedMessage> parser;
}
