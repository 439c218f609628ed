/*
 * Holds one message with three fields, an int version, a RequestConfig key info and a ByteString
 * value, in the generated-message style. Each Builder setter calls copyOnWrite and then forwards
 * to the matching setter on the builder's instance. A static DEFAULT_INSTANCE is created and
 * registered in the static initializer, and it backs getDefaultInstance, newBuilder and parseFrom.
 * dynamicMethod answers the runtime's requests by MethodToInvoke code, and builds the parser
 * lazily and caches it in the volatile PARSER field.
 */
package ads.client;

/** Message holding a version, key information and a value. */
public final class AdConfig2 extends GeneratedMessage<AdConfig2, AdConfig2.Builder>
    implements MessageOrBuilder {
  public AdConfig2() {}
  public int version_;

  public final int getVersion() {
    return version_;
  }

  public final void setVersion(int value) {

    version_ = value;
  }

  public RequestConfig keyInfo_;

  public final RequestConfig getKeyInfo() {
    // An unset key info reads as RequestConfig's default instance rather than null, while the
    // field itself stays null until setKeyInfo is called.
    return keyInfo_ == null ? RequestConfig.getDefaultInstance() : keyInfo_;
  }

  public final void setKeyInfo(RequestConfig value) {
    // Null is rejected so that the getter's fallback is the only way key info reads as the
    // default; setValue applies the same rule.
    if (value == null) {
      throw new NullPointerException();
    }
    keyInfo_ = value;

  }

  /**
   * Starts as ByteString.EMPTY, so getValue on a fresh message returns an empty ByteString rather
   * than null.
   */
  public ByteString value_ = ByteString.EMPTY;

  public final ByteString getValue() {
    return value_;
  }

  public final void setValue(ByteString

                            value) {
    if (value == null) {
      throw new NullPointerException();
    }
    value_ = value;

  }

  public static AdConfig2 parseFrom(
      ByteString

          actualCreationTime)
      {

    // DEFAULT_INSTANCE serves as the prototype that fixes the message type being parsed.
    return parseFrom(
        DEFAULT_INSTANCE, actualCreationTime);
  }

  public static AdConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // Goes through dynamicMethod's NEW_BUILDER case, which constructs a new Builder.
    return (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
  }

  public static final class Builder extends
      GeneratedMessage.GeneratedBuilder<
          AdConfig2, Builder> implements
      MessageOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value the version to store
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      // copyOnWrite runs before each of this builder's writes, so the write lands on the instance
      // the builder holds.
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }

    public Builder setKeyInfo(RequestConfig value) {
      copyOnWrite();
      instance.setKeyInfo(value);
      return this;
    }

    public Builder setValue(ByteString

                                value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // A code with no matching case leaves the switch and ends in UnsupportedOperationException.
    switch (method) {
      case MethodToInvoke.NEW_MUTABLE_INSTANCE: {
        return new AdConfig2();
      }
      case MethodToInvoke.NEW_BUILDER: {
        return new Builder();
      }
      case MethodToInvoke.BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "",
                "",
                ""
        };
        String info =
            "";
        // The field metadata in objects and the info string are passed with DEFAULT_INSTANCE to
        // newMessageInfo.
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case MethodToInvoke.GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case MethodToInvoke.GET_PARSER: {
        MessageHolder<AdConfig2> parser = PARSER;
        // Double-checked locking: the first read takes no lock, and the re-read under the class
        // lock means only one InstanceParser is created and published.
        if (parser == null) {
          synchronized (AdConfig2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new InstanceParser<AdConfig2>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized; the matching set request is answered with
        // null.
        return (byte) 1;
      }
      case MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final AdConfig2 DEFAULT_INSTANCE;
  static {
    AdConfig2 defaultInstance = new AdConfig2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        AdConfig2.class, defaultInstance);
  }

  /**
   * Volatile so that a parser published inside the synchronized block is seen by the unlocked
   * first read in GET_PARSER.
   */
  public static volatile MessageHolder<AdConfig2> PARSER;

}
