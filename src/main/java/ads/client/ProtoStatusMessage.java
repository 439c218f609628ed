/*
 * Message carrying a status, stored as its enum number, and an integer count. Builder setters call
 * copyOnWrite and then write the fields directly. getStatus maps the stored number back to a
 * HashType. dynamicMethod serves instances, builders, schema info and one lazily created parser to
 * the runtime.
 */
package ads.client;

public final class ProtoStatusMessage
    extends GeneratedMessage<ProtoStatusMessage, ProtoStatusMessage.Builder>
    implements MessageOrBuilder {

  public static final ProtoStatusMessage DEFAULT_INSTANCE = new ProtoStatusMessage();
  public static volatile MessageHolder<ProtoStatusMessage> PARSER;
  public int count_;
  /**
   * Kept as an int, so a number with no HashType constant can still be stored.
   */
  public int statusCode_;

  public static ProtoStatusMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoStatusMessage defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static ProtoStatusMessage parseFrom(ByteString data) {
    // Parses using the default instance as the prototype for the result.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public final HashType getStatus() {
    HashType forNumber = HashType.forNumber(statusCode_);
    // Example: a stored number with no matching constant makes forNumber return null, so
    // UNRECOGNIZED is returned instead of null.
    return forNumber == null ? HashType.UNRECOGNIZED : forNumber;
  }

  public final int getCount() {
    return this.count_;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object obj,
      Object obj2) {
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1:
        return new ProtoStatusMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] objArr = {"", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        MessageHolder<ProtoStatusMessage> messageHolder = PARSER;
        // Double-checked locking on the volatile PARSER, so at most one parser is built and
        // published.
        if (messageHolder == null) {
          synchronized (ProtoStatusMessage.class) {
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
        throw new UnsupportedOperationException();
    }
  }

  static {
    registerDefaultInstance(ProtoStatusMessage.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedBuilder<ProtoStatusMessage, Builder>
      implements MessageOrBuilder {

    public Builder() {
      super(ProtoStatusMessage.defaultInstanceForBuilder());
    }

    public Builder(DynamicMethodCases switchMap) {
      this();
    }

    public final Builder setStatus(HashType value) {
      copyOnWrite();
      // Stores the enum's number rather than the enum, matching how getStatus reads it back;
      // copyOnWrite runs first so the shared default is not changed.
      instance.statusCode_ = value.getNumber();
      return this;
    }

    public final Builder setCount(int value) {
      copyOnWrite();
      instance.count_ = value;
      return this;
    }
  }
}
