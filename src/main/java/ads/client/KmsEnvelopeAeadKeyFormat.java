/*
 * Holds a key format message with an integer version and a WebViewSettings params field, built
 * around a shared default instance. The generic message runtime calls dynamicMethod with a numeric
 * operation code. Depending on the code, it gets back a new instance, a builder, message schema
 * info, the default instance or a lazily built parser. parseFrom and every Builder start from
 * DEFAULT_INSTANCE. The static initializer has to create that instance first, or those paths see
 * null.
 */
package ads.client;

public final class KmsEnvelopeAeadKeyFormat
    extends GeneratedMessage<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKeyFormat.Builder>
    implements MessageOrBuilder {
  public static final KmsEnvelopeAeadKeyFormat DEFAULT_INSTANCE;
  /**
   * Volatile, so the double-checked lock in dynamicMethod publishes a fully built parser to other
   * threads.
   */
  public static volatile MessageHolder<KmsEnvelopeAeadKeyFormat> PARSER;
  public int version_;
  public WebViewSettings params_;

  public static KmsEnvelopeAeadKeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KmsEnvelopeAeadKeyFormat builderDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KmsEnvelopeAeadKeyFormat parseFrom(ByteString data) {
    return GeneratedMessage.<KmsEnvelopeAeadKeyFormat>parseFrom(
        DEFAULT_INSTANCE, data);
  }

  /** Builder for KmsEnvelopeAeadKeyFormat. */
  public static final class Builder
      extends GeneratedBuilder<KmsEnvelopeAeadKeyFormat, Builder>
      implements MessageOrBuilder {
    public Builder() {
      super(KmsEnvelopeAeadKeyFormat.builderDefaultInstance());
    }

    public Builder(DynamicMethodCases switchMap) {
      this();
    }
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // Operation codes are 1-based, hence method - 1. A mapped value with no matching case falls to
    // UnsupportedOperationException.
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1:
        return new KmsEnvelopeAeadKeyFormat();
      case 2:
        return new Builder(null);
      case 3:
        {
          Object[] objects = 
              new Object[] {
                "",
                "",
              };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        {
          // The volatile field is read once into a local and checked again under the class lock.
          // As a result, concurrent first calls create only one parser and later calls skip the
          // lock.
          MessageHolder<KmsEnvelopeAeadKeyFormat> parser = PARSER;
          if (parser == null) {
            synchronized (KmsEnvelopeAeadKeyFormat.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new InstanceParser<KmsEnvelopeAeadKeyFormat>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getVersion() {
    return version_;
  }

  /** Returns the params, or their default instance when unset. */
  public final WebViewSettings getParams() {
    // An unset params field reads as the WebViewSettings default instance, so callers get that
    // default instead of null.
    return params_ == null ? WebViewSettings.getDefaultInstance() : params_;
  }

  static {
    // The same instance is stored in DEFAULT_INSTANCE and registered under this class with
    // GeneratedMessage before any parse or builder call can use it.
    KmsEnvelopeAeadKeyFormat defaultInstance = new KmsEnvelopeAeadKeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.<KmsEnvelopeAeadKeyFormat>registerDefaultInstance(
        KmsEnvelopeAeadKeyFormat.class, defaultInstance);
  }
}
