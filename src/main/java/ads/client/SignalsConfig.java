/*
 * A message type with no fields of its own. parseFrom builds it from bytes. dynamicMethod answers
 * the base class's requests for a new instance, a builder, message info, the default instance or
 * the shared parser.
 */
package ads.client;

/**
 * The configuration a caller can hand the view-signal collection as bytes (TouchTracker parses it
 * and passes it to fetchSignals). Its schema isn't in the tree: the bytes parsed are kept as they
 * came.
 */
public final class SignalsConfig extends GeneratedMessage<SignalsConfig, SignalsConfig.Builder> implements MessageOrBuilder {
  /**
   * Created lazily in case 5. It is volatile so the double-checked lock publishes a fully built
   * parser.
   */
  public static volatile MessageHolder<SignalsConfig> parser;
  public static final SignalsConfig defaultInstance = new SignalsConfig();

  /**
   * Declares no setters, so a builder adds nothing to the default state.
   */
  public static final class Builder extends GeneratedMessage.GeneratedBuilder<SignalsConfig, SignalsConfig.Builder> implements MessageOrBuilder {
    public Builder() {
      super(SignalsConfig.defaultInstance);
    }
  }

  static {
    GeneratedMessage.registerDefaultInstance(SignalsConfig.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Method numbers are 1-based. An index outside SWITCH_MAP throws
    // ArrayIndexOutOfBoundsException before any case runs.
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1:
        return new SignalsConfig();
      case 2:
        return new Builder();
      case 3:
        return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{""});
      case 4:
        return defaultInstance;
      case 5:
        // The re-read under the class lock keeps two threads from each making a parser. Later
        // calls take the unlocked path.
        MessageHolder<SignalsConfig> parser = SignalsConfig.parser;
        if (parser == null) {
          synchronized (SignalsConfig.class) {
            parser = SignalsConfig.parser;
            if (parser == null) {
              parser = new GeneratedMessage.InstanceParser<>(defaultInstance);
              SignalsConfig.parser = parser;
            }
          }
        }
        return parser;
      case 6:
        // Case 6 returns 1 for every instance. Case 7 returns null and ignores its arguments.
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Bytes that do not parse throw DecodeException. registry is passed straight to the base parse.
   */
  public static SignalsConfig parseFrom(byte[] data, ExtensionRegistry registry) throws DecodeException {
    return GeneratedMessage.parseFrom(defaultInstance, data, registry);
  }
}
