/*
 * Holds a protobuf-style message with a nested status-message field and an integer flag, along
 * with its builder and the per-operation hook used by the GeneratedMessage runtime. One default
 * instance is created and registered when the class loads. Builders start from that default and
 * call copyOnWrite before each field write. Parsing from a ByteString also starts from that
 * default.
 */
package ads.client;

public final class AdConfigMessage extends
    GeneratedMessage<AdConfigMessage, AdConfigMessage.Builder> implements
    MessageOrBuilder {
  public ProtoStatusMessage settings;
  public int flags;

  /**
   * Never returns null: an unset field reads as ProtoStatusMessage's default instance.
   */
  public final ProtoStatusMessage getSettings() {
    return settings == null ? ProtoStatusMessage.getDefaultInstance() : settings;
  }

  public final int getFlags() {
    return flags;
  }

  public static AdConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static AdConfigMessage parseFrom(ByteString data) {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessage.GeneratedBuilder<AdConfigMessage, Builder> implements MessageOrBuilder {
    public Builder() {
      super(AdConfigMessage.getDefaultInstance());
    }

    /**
     * The marker is ignored; dynamicMethod passes null here to get a plain builder.
     */
    public Builder(StateSwitchMap marker) {
      this();
    }

    public final Builder setSettings(ProtoStatusMessage value) {
      copyOnWrite();
      instance.settings = value;
      return this;
    }

    public final Builder setFlags(int value) {
      copyOnWrite();
      instance.flags = value;
      return this;
    }
  }

  /**
   * Maps method through DynamicMethodCases.SWITCH_MAP at index method - 1, so method must be at
   * least 1 and within the table; a mapped value outside 1 to 7 falls through to
   * UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1: {
        return new AdConfigMessage();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
        Object[] objects = new Object[] {
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking on the volatile PARSER field means concurrent first calls build at
      // most one InstanceParser, and later calls skip the lock.
      case 5: {
        MessageHolder<AdConfigMessage> parser = null;
        parser = PARSER;
        if (parser == null) {
          synchronized (AdConfigMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = PARSER = new GeneratedMessage.InstanceParser<AdConfigMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final AdConfigMessage DEFAULT_INSTANCE;
  static {
    AdConfigMessage defaultInstance = new AdConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        AdConfigMessage.class, defaultInstance);
  }

  public static volatile MessageHolder<AdConfigMessage> PARSER;
}
