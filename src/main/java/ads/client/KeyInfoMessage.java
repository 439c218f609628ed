/*
 * Message holding an int version and a ByteString key id. A Builder edits it by calling
 * copyOnWrite and then the static setters. New messages, builders, message info, the default
 * instance and the shared parser all come from dynamicMethod, which maps the requested method kind
 * to a case number. The default instance is registered with the base class when the class loads.
 */
package ads.client;

public final class KeyInfoMessage extends GeneratedMessage<KeyInfoMessage, KeyInfoMessage.Builder> implements MessageOrBuilder {
  public static final KeyInfoMessage DEFAULT_INSTANCE;

  public int version_;
  public ByteString keyId_;

  /**
   * Created lazily in case 5 of dynamicMethod; being volatile lets the double-checked locking
   * there publish it to other threads.
   */
  public static volatile MessageHolder<KeyInfoMessage> PARSER;

  static {
    DEFAULT_INSTANCE = new KeyInfoMessage();
    GeneratedMessage.registerDefaultInstance(KeyInfoMessage.class, DEFAULT_INSTANCE);
  }

  public KeyInfoMessage() {
    // A new message starts with ByteString.EMPTY rather than null.
    this.keyId_ = ByteString.EMPTY;
  }

  public static void setVersion(KeyInfoMessage message, int value) {
    message.setVersion(value);
  }

  public final int getVersion() {
    return version_;
  }

  public final void setVersion(int value) {
    this.version_ = value;
  }

  public static void setKeyId(KeyInfoMessage message, ByteString value) {
    message.setKeyId(value);
  }

  public final ByteString getKeyId() {
    return keyId_;
  }

  public final void setKeyId(ByteString value) {
    if (value == null) {
      // throw null raises a NullPointerException, so a null key id leaves the previous value in
      // place.
      throw null;
    } else {
      this.keyId_ = value;
    }
  }

  public static KeyInfoMessage parseFrom(ByteString data) {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static KeyInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyInfoMessage.Builder newBuilder() {
    return (KeyInfoMessage.Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
  }

  @Override
  public final Object dynamicMethod(int method, Object p1, Object p2) {
    // The method kind indexes methodMap at method - 1 to pick a case. A case number with no branch
    // falls to default and throws UnsupportedOperationException.
    switch (MethodInvokeSwitchMap.methodMap[method - 1]) {
      case 1: {
        return new KeyInfoMessage();
      }
      case 2: {
        return new KeyInfoMessage.Builder(null);
      }
      case 3: {
        Object[] objects = new Object[] {"", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // The class lock is taken only when no parser is cached, and PARSER is read again inside
        // it, so two threads racing here install a single parser.
        MessageHolder parser = PARSER;
        if (parser == null) {
          synchronized(KeyInfoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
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

  public static final class Builder extends GeneratedBuilder<KeyInfoMessage, KeyInfoMessage.Builder> implements MessageOrBuilder {
    public Builder() {
      super(KeyInfoMessage.getDefaultInstance());
    }

    /**
     * The argument is not used; case 2 passes null, and this just runs the no-argument
     * constructor.
     */
    public Builder(MethodInvokeSwitchMap ordinalMap) {
      this();
    }

    public final KeyInfoMessage.Builder setKeyId(ByteString value) {
      // copyOnWrite runs before the static setter edits instance, and this is returned so calls
      // can be chained.
      this.copyOnWrite();
      KeyInfoMessage.setKeyId((KeyInfoMessage)this.instance, value);
      return this;
    }

    public final KeyInfoMessage.Builder setVersion(int value) {
      this.copyOnWrite();
      KeyInfoMessage.setVersion((KeyInfoMessage)this.instance, value);
      return this;
    }
  }
}
