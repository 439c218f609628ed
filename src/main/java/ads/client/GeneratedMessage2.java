/*
 * Message type with no fields of its own beyond bitField0, using a shared default instance that
 * the static block registers with GeneratedMessage. dynamicMethod is a single entry point that
 * selects, by case number, whether to create a new instance, create a Builder, build message info,
 * return the default instance, return the parser or return a constant byte or null. parseFrom and
 * the Builder both start from the default instance.
 */
package ads.client;

public final class GeneratedMessage2 extends GeneratedMessage<GeneratedMessage2, GeneratedMessage2.Builder> implements MessageOrBuilder {
  public static volatile MessageHolder<GeneratedMessage2> parser;
  public static final GeneratedMessage2 defaultInstance = new GeneratedMessage2();
  public int bitField0;

  public static final class Builder extends GeneratedMessage.GeneratedBuilder<GeneratedMessage2, GeneratedMessage2.Builder> implements MessageOrBuilder {
    public Builder() {
      super(GeneratedMessage2.getDefaultInstance());
    }
    public Builder(DynamicMethodCases unused) {
      this();
    }
  }

  static {
    GeneratedMessage.registerDefaultInstance(GeneratedMessage2.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // method is 1-based, so it is shifted down by one before indexing SWITCH_MAP. The resulting
    // case number selects the branch, and any other case number throws
    // UnsupportedOperationException.
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1:
        return new GeneratedMessage2();
      case 2:
        return new Builder(null);
      case 3:
        return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{""});
      case 4:
        return defaultInstance;
      case 5:
        // Double-checked locking: the volatile field is read once without a lock. Only when it is
        // null is the class lock taken and the field checked again, so at most one InstanceParser
        // is created and stored.
        MessageHolder<GeneratedMessage2> parser = GeneratedMessage2.parser;
        if (parser == null) {
          synchronized (GeneratedMessage2.class) {
            parser = GeneratedMessage2.parser;
            if (parser == null) {
              parser = new GeneratedMessage.InstanceParser(defaultInstance);
              GeneratedMessage2.parser = parser;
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

  public final int getBitField0() {
    return bitField0;
  }

  public static GeneratedMessage2 getDefaultInstance() {
    return defaultInstance;
  }

  public static GeneratedMessage2 parseFrom(ByteString byteString) {
    return GeneratedMessage.parseFrom(defaultInstance, byteString);
  }
}
