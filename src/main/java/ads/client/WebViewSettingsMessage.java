/*
 * Message holding an int version and a WebViewSettings value. A Builder edits it by calling
 * copyOnWrite and then the static setters. dynamicMethod, choosing through
 * DynamicMethodCases.SWITCH_MAP, returns a new message, a Builder, message info, the default
 * instance or the shared parser. The default instance is registered with the base class when the
 * class loads.
 */
package ads.client;

public final class WebViewSettingsMessage extends GeneratedMessage<WebViewSettingsMessage, WebViewSettingsMessage.Builder> implements MessageOrBuilder {
  public int version_;
  /**
   * Starts null; getSettings then substitutes WebViewSettings.getDefaultInstance(), so readers
   * always get a value.
   */
  public WebViewSettings settings_;

  public static final WebViewSettingsMessage DEFAULT_INSTANCE;

  public static volatile MessageHolder<WebViewSettingsMessage> PARSER;

  public WebViewSettingsMessage() {
  }

  static {
    DEFAULT_INSTANCE = new WebViewSettingsMessage();
    GeneratedMessage.registerDefaultInstance(WebViewSettingsMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * Stores value into version_ through setVersion; the Builder's clearVersion calls this.
   */
  public static void clearVersion(WebViewSettingsMessage message, int value) {
    message.setVersion(value);
  }

  public final int getVersion() {
    return version_;
  }

  public final void setVersion(int value) {
    this.version_ = value;
  }

  public static void setSettings(WebViewSettingsMessage message, WebViewSettings value) {
    message.setSettings(value);
  }

  public final void setSettings(WebViewSettings value) {
    if (value == null) {
      // throw null raises a NullPointerException, so this setter never replaces settings_ with
      // null.
      throw null;
    } else {
      this.settings_ = value;
    }
  }

  public final WebViewSettings getSettings() {
    return this.settings_ == null ? WebViewSettings.getDefaultInstance() : settings_;
  }

  public static WebViewSettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedBuilder<WebViewSettingsMessage, WebViewSettingsMessage.Builder> implements MessageOrBuilder {
    public Builder() {
      super(WebViewSettingsMessage.getDefaultInstance());
    }

    /**
     * The argument is ignored; case 2 of dynamicMethod passes null.
     */
    public Builder(DynamicMethodCases messageInfo) {
      this();
    }

    public final WebViewSettingsMessage.Builder setSettings(WebViewSettings value) {
      this.copyOnWrite();
      WebViewSettingsMessage.setSettings((WebViewSettingsMessage)this.instance, value);
      return this;
    }

    public final WebViewSettingsMessage.Builder clearVersion(int value) {
      this.copyOnWrite();
      WebViewSettingsMessage.clearVersion((WebViewSettingsMessage)this.instance, value);
      return this;
    }
  }

  public static WebViewSettingsMessage.Builder newBuilder() {
    return (WebViewSettingsMessage.Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
  }

  public static WebViewSettingsMessage parseFrom(ByteString data) {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object dynamicMethod(int method, Object p1, Object p2) {
    // method - 1 indexes SWITCH_MAP; a case number not listed falls to default and throws
    // UnsupportedOperationException.
    switch(DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1: {
        return new WebViewSettingsMessage();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
        Object[] objects = new Object[] {"", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // The parser is built once under the class lock and read again inside it, so concurrent
        // first calls share one instance, which the volatile PARSER makes visible to other
        // threads.
        MessageHolder parser = PARSER;
        if (parser == null) {
          synchronized(WebViewSettingsMessage.class) {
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
}
