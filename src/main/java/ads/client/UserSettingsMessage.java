/*
 * A generated message type with no declared fields, built and parsed through dynamicMethod. The
 * static initializer registers defaultInstance, and both Builder and the parser start from it.
 * Case 5 creates the parser lazily, once, with double-checked locking on the volatile field, so
 * parallel first calls share one parser.
 */
package ads.client;

/**
 * The user settings a SignalsMessage carries in field 20. Its schema isn't in the tree: the bytes
 * parsed are kept as they came.
 */
public final class UserSettingsMessage extends GeneratedMessage<UserSettingsMessage, UserSettingsMessage.Builder> implements MessageOrBuilder {
  public static volatile MessageHolder<UserSettingsMessage> parser;
  public static final UserSettingsMessage defaultInstance = new UserSettingsMessage();

  public static final class Builder extends GeneratedMessage.GeneratedBuilder<UserSettingsMessage, UserSettingsMessage.Builder> implements MessageOrBuilder {
    public Builder() {
      super(UserSettingsMessage.defaultInstance);
    }
  }

  static {
    // Registers the default instance at class load, before any dynamicMethod call can reach the
    // generated-message machinery.
    GeneratedMessage.registerDefaultInstance(UserSettingsMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The method code is shifted by one, since it counts from 1, and then mapped through
    // DynamicMethodCases.SWITCH_MAP to the cases below.
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1:
        return new UserSettingsMessage();
      case 2:
        return new Builder();
      case 3:
        return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{""});
      case 4:
        return defaultInstance;
      case 5:
        MessageHolder<UserSettingsMessage> parser = UserSettingsMessage.parser;
        if (parser == null) {
          synchronized (UserSettingsMessage.class) {
            // Read again under the lock, because another thread may have set the parser between
            // the first check and the lock.
            parser = UserSettingsMessage.parser;
            if (parser == null) {
              parser = new GeneratedMessage.InstanceParser<>(defaultInstance);
              UserSettingsMessage.parser = parser;
            }
          }
        }
        return parser;
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
