/*
 * Holds a message with one int field, read through getValue, a Builder with no setters, and an
 * int-dispatched dynamicMethod. That method returns a new object, a builder, message info, the
 * default instance or a shared parser that is created lazily. getDefaultInstance and
 * getEmptyInstance both return the single default instance, which is registered when the class is
 * initialized.
 */
package ads.client;

public final class ResultTypeValue
    extends GeneratedMessage<ResultTypeValue, ResultTypeValue.Builder> implements
        MessageOrBuilder {
  /**
   * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser.
   */
  public static volatile MessageHolder<ResultTypeValue> PARSER;
  public static final ResultTypeValue DEFAULT_INSTANCE = new ResultTypeValue();
  // Name is looked up reflectively through the message info in dynamicMethod.
  public int zzgre;

  public static final class Builder
      extends GeneratedMessage.GeneratedBuilder<ResultTypeValue, Builder>
      implements MessageOrBuilder {
    public Builder() {
      super(ResultTypeValue.getEmptyInstance());
    }

    /**
     * The argument is ignored, and case 2 passes null.
     */
    public Builder(DynamicMethodCases unused) {
      this();
    }
  }

  /**
   * Nothing is assigned here, so zzgre starts at 0 and getValue on the default instance returns 0.
   */
  public ResultTypeValue() {
  }

  public static ResultTypeValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ResultTypeValue getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ResultTypeValue.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // method - 1 indexes SWITCH_MAP, so method 0 throws ArrayIndexOutOfBoundsException. Case 0 and
    // any value with no case end in UnsupportedOperationException.
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1: {
        return new ResultTypeValue();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
        // This string must stay equal to the field name zzgre, and renaming one without the other
        // breaks the lookup.
        Object[] arrobject = new Object[]{"zzgre"};
        String string = "";
        return ResultTypeValue.newMessageInfo(DEFAULT_INSTANCE, string, arrobject);
      }
      case 5: {
        MessageHolder<ResultTypeValue> parser = PARSER;
        // The second read inside the lock stops two threads that both saw null from each creating
        // a parser.
        if (parser == null) {
          synchronized (ResultTypeValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessage.InstanceParser<ResultTypeValue>(ResultTypeValue.DEFAULT_INSTANCE);
              PARSER = parser;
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
      case 4: {
        return ResultTypeValue.DEFAULT_INSTANCE;
      }
      case 0: {
        break;
      }
    }
    throw new UnsupportedOperationException();
  }

  public final int getValue() {
    return this.zzgre;
  }
}
