/*
 * Keeps a nested event's detail and reason number, and marks in presenceBits which of them were
 * set: 1 for detail, 2 for reason. Changes go through the Builder, which calls copyOnWrite before
 * calling the message's own setters. dynamicMethod supplies GeneratedMessage with a new message or
 * builder, the message info, the default instance, or a parser made only when first asked for.
 */
package ads.client;

/**
 * The event that AdEvent2 carries nested: for a BLOCKED_IMPRESSION, the impression that was
 * blocked (its detail and why). Like AdEvent2's, its schema text is blank; the reason's number is
 * chosen here (the tree names none).
 */
public final class NestedEvent extends GeneratedMessage<NestedEvent, NestedEvent.Builder> implements MessageOrBuilder {

    public static final NestedEvent DEFAULT_INSTANCE = new NestedEvent();
    /**
     * The field is volatile, so a parser published by one thread is seen fully built by others
     * that read it without taking the lock.
     */
    public static volatile MessageHolder<NestedEvent> PARSER;

    public int presenceBits;
    public String detail = "";
    public int reason;

    public enum Reason {
        BLOCKED_REASON_BACKGROUND(1);

        public final int value;

        Reason(int value) {
            this.value = value;
        }
    }

    public final void setDetail(String value) {
        // A null detail throws NullPointerException, through throw null, before any field changes.
        if (value == null) throw null;
        this.presenceBits |= 1;
        this.detail = value;
    }

    public final void setReason(Reason value) {
        // Stores the enum's number, so setReason(BLOCKED_REASON_BACKGROUND) sets reason to 1 and
        // sets bit 2 of presenceBits. If setDetail was also called, presenceBits is 3.
        this.reason = value.value;
        this.presenceBits |= 2;
    }

    @Override
    public final Object dynamicMethod(int i, Object o, Object p1) {
        // DynamicMethodCases.SWITCH_MAP, indexed from zero by i - 1, picks the case; a case it
        // does not map to 1 through 7 throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[i - 1]) {
            case 1:
                return new NestedEvent();
            case 2:
                return new NestedEvent.Builder();
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageHolder<NestedEvent> holder = PARSER;
                if (holder == null) {
                    synchronized (NestedEvent.class) {
                        // PARSER is read again under the lock, so two threads that both saw null
                        // create only one parser.
                        holder = PARSER;
                        if (holder == null) {
                            holder = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = holder;
                        }
                    }
                }
                return holder;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NestedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NestedEvent.Builder newBuilder() {
        return (NestedEvent.Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
    }

    static {
        GeneratedMessage.registerDefaultInstance(NestedEvent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<NestedEvent, NestedEvent.Builder> implements MessageOrBuilder {

        public Builder() {
            super(NestedEvent.getDefaultInstance());
        }

        public final NestedEvent.Builder setDetail(String value) {
            this.copyOnWrite();
            ((NestedEvent) this.instance).setDetail(value);
            return this;
        }

        public final NestedEvent.Builder setReason(Reason value) {
            this.copyOnWrite();
            ((NestedEvent) this.instance).setReason(value);
            return this;
        }
    }
}
