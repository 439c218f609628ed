/*
 * Protocol-buffer style message with level, target, key and salt fields and a nested Builder.
 * dynamicMethod is the single entry point through which the GeneratedMessage runtime creates
 * instances, builders, message info, the default instance and the parser. The static initializer
 * creates and registers DEFAULT_INSTANCE before any of these are used. Builder setters route
 * through the static setXOf helpers, so every write goes through the message's own setters,
 * including their null checks.
 */
package ads.client;

import app.sdk.mobile.services.ads.client.SignalsMessage;

public final class RequestConfig extends
        GeneratedMessage<RequestConfig, RequestConfig.Builder> implements MessageOrBuilder {
  public RequestConfig() {
  }

  @Override
  public final Object dynamicMethod(
          int lookup,
          Object arg0,
          Object arg1) {
    // The lookup value is first remapped through DynamicMethodCases.SWITCH_MAP, and only the
    // remapped number picks the case; any unmapped number throws UnsupportedOperationException.
    switch (DynamicMethodCases.SWITCH_MAP[lookup - 1]) {
      case 1:
        return new RequestConfig();
      case 2:
        return new RequestConfig.Builder(null);
      case 3:{
        Object[] objects = {"", "", "", ""};
        return GeneratedMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:{
        MessageHolder<RequestConfig> parser = PARSER;
        // Double-checked lazy creation: the volatile PARSER is read without locking, then checked
        // again under the class lock. If two threads both see null, only the first to take the
        // lock builds the InstanceParser and the second reuses it.
        if (parser == null) {
          synchronized (RequestConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessage.InstanceParser<RequestConfig>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 7:
        return null;
      // Case 6 returns the byte 1, reporting this message as initialized; case 7 returns null.
      case 6:
        return (byte) 1;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Static helpers that Builder uses to write into its instance.
   */
  public static void setLevelOf(RequestConfig context, int value){
    context.setLevel(value);
  }

  public static void setTargetOf(RequestConfig config, SignalsMessage value) {
    config.setTarget(value);
  }

  public static void setKeyOf(RequestConfig config, ByteString value) {
    config.setKey(value);
  }

  public static void setSaltOf(RequestConfig config, ByteString value) {
    config.setSalt(value);
  }

  /**
   * level defaults to 0 and target to null; key and salt default to ByteString.EMPTY rather than
   * null.
   */
  public int level;
  public SignalsMessage target;
  public ByteString key = ByteString.EMPTY;
  public ByteString salt = ByteString.EMPTY;

  public final int getLevel() {
    return level;
  }

  public final void setLevel(int value) {
    this.level = value;
  }

  public final SignalsMessage getTarget() {
    // An unset target reads as SignalsMessage's default instance, so this getter never returns
    // null.
    return target == null ? SignalsMessage.getDefaultInstance() : target;
  }

  public final void setTarget(SignalsMessage value) {
    if (value == null) {
      // throw null raises a NullPointerException, so a null target is rejected and the field keeps
      // its old value; setKey and setSalt behave the same way.
      throw null;
    }
    this.target = value;
  }

  public final ByteString getKey() {
    return key;
  }

  public final void setKey(ByteString value) {
    if (value == null) {
      throw null;
    }
    key = value;
  }

  public final ByteString getSalt() {
    return salt;
  }

  public final void setSalt(ByteString value) {
    if (value == null) {
      throw null;
    }
    salt = value;
  }

  public static volatile MessageHolder<RequestConfig> PARSER;

  public static final RequestConfig DEFAULT_INSTANCE;

  static {
    // DEFAULT_INSTANCE must be assigned before registration, because dynamicMethod cases 3, 4 and
    // 5 all read it.
    RequestConfig config = new RequestConfig();
    DEFAULT_INSTANCE = config;
    registerDefaultInstance(RequestConfig.class, config);
  }

  public static RequestConfig parseFrom(
          ByteString data
  ) {
    // Parsing uses DEFAULT_INSTANCE as the prototype for the message type.
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RequestConfig getDefaultMessage(){
    return DEFAULT_INSTANCE;
  }


  public static RequestConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // Goes through dynamicMethod so builder creation follows the same case dispatch as the
    // runtime.
    return (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
  }

  public static final class Builder extends GeneratedMessage.GeneratedBuilder<RequestConfig, Builder> implements MessageOrBuilder {

    public Builder() {
      super(RequestConfig.getDefaultInstance());
    }

    /**
     * The argument is not used; dynamicMethod's case 2 passes null here and gets the no-argument
     * setup.
     */
    public Builder(DynamicMethodCases ordinal) {
      this();
    }

    public final RequestConfig.Builder setLevel(int value) {
      // copyOnWrite is called before each write to instance, and each setter returns this so calls
      // can be chained.
      copyOnWrite();
      setLevelOf((RequestConfig)this.instance, value);
      return this;
    }

    public final Builder setTarget(SignalsMessage value) {
      copyOnWrite();
      setTargetOf((RequestConfig)this.instance, value);
      return this;
    }

    public final Builder setKey(ByteString value) {
      copyOnWrite();
      setKeyOf((RequestConfig)this.instance, value);
      return this;
    }

    public final Builder setSalt(ByteString value) {
      copyOnWrite();
      setSaltOf((RequestConfig)this.instance, value);
      return this;
    }

  }
}
