package ads.client;

public final class RequestConfig extends
        LiteMessage<RequestConfig, RequestConfig.Builder> implements ReadableMessage {
  public RequestConfig() {
  }

  @Override
  public final Object dynamicMethod(
          int lookup,
          Object arg0,
          Object arg1) {
    switch (AdFormatMapping.ordinalMap[lookup - 1]) {
      case 1:
        return new RequestConfig();
      case 2:
        return new RequestConfig.Builder(null);
      case 3:{
        Object[] objects = {"", "", "", ""};
        return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:{
        MessageHolder<RequestConfig> parser = PARSER;
        if (parser == null) {
          synchronized (RequestConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LiteMessage.InstanceParser<RequestConfig>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 7:
        return null;
      case 6:
        return (byte) 1;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static void setLevelOf(RequestConfig context, int value){
    context.setLevel(0);
  }

  public static void setTargetOf(RequestConfig config, TargetConfig value) {
    config.setTarget(value);
  }

  public static void setKeyOf(RequestConfig config, ByteBlock value) {
    config.setKey(value);
  }

  public static void setSaltOf(RequestConfig config, ByteBlock value) {
    config.setSalt(value);
  }

  public int level;
  public TargetConfig target;
  public ByteBlock key = ByteBlock.EMPTY;
  public ByteBlock salt = ByteBlock.EMPTY;

  public final int getLevel() {
    return level;
  }

  public final void setLevel(int value) {
    this.level = value;
  }

  public final TargetConfig getTarget() {
    return target == null ? TargetConfig.getDefaultInstance() : target;
  }

  public final void setTarget(TargetConfig value) {
    if (value == null) {
      throw null;
    }
    this.target = value;
  }

  public final ByteBlock getKey() {
    return key;
  }

  public final void setKey(ByteBlock value) {
    if (value == null) {
      throw null;
    }
    key = value;
  }

  public final ByteBlock getSalt() {
    return salt;
  }

  public final void setSalt(ByteBlock value) {
    if (value == null) {
      throw null;
    }
    salt = value;
  }

  public static volatile MessageHolder<RequestConfig> PARSER;

  public static final RequestConfig DEFAULT_INSTANCE;

  static {
    RequestConfig config = new RequestConfig();
    DEFAULT_INSTANCE = config;
    registerDefault(RequestConfig.class, config);
  }

  public static RequestConfig parseFrom(
          ByteBlock data
  ) {
    return parseMessage(DEFAULT_INSTANCE, data);
  }

  public static RequestConfig getDefaultMessage(){
    return DEFAULT_INSTANCE;
  }


  public static RequestConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.dynamicMethod(Operation.NEW_BUILDER, null, null);
  }

  public static final class Builder extends LiteMessage.MessageBuilder<RequestConfig, Builder> implements ReadableMessage {

    public Builder() {
      super(getDefaultInstance());
    }

    public Builder(AdFormatMapping ordinal) {
      this();
    }

    public final RequestConfig.Builder setLevel(int value) {
      ensureMutable();
      setLevelOf((RequestConfig)this.instance, 0);
      return this;
    }

    public final Builder setTarget(TargetConfig value) {
      ensureMutable();
      setTargetOf((RequestConfig)this.instance, value);
      return this;
    }

    public final Builder setKey(ByteBlock value) {
      ensureMutable();
      setKeyOf((RequestConfig)this.instance, value);
      return this;
    }

    public final Builder setSalt(ByteBlock value) {
      ensureMutable();
      setSaltOf((RequestConfig)this.instance, value);
      return this;
    }

  }
}
