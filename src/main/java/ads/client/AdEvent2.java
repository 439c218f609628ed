/*
 * Message with an event type, event ID and nested event, filled through Builder and described to
 * the runtime through dynamicMethod. Builder setters call copyOnWrite, then reach the instance
 * setters through static helpers; each instance setter stores its value and sets a presence bit.
 * dynamicMethod answers runtime requests by case number, lazily creating a shared parser. The
 * static block creates and registers the default instance, which Builder starts from.
 */
package ads.client;

public final class AdEvent2 extends GeneratedMessage<AdEvent2, AdEvent2.Builder>
    implements MessageOrBuilder {
  public static final AdEvent2 DEFAULT_INSTANCE;
  public static volatile MessageHolder<AdEvent2> PARSER;
  /**
   * Presence bits: 0x1 is set by setEventType, 0x2 by setEventId and 0x8 by setNestedEvent; no
   * method here clears a bit.
   */
  public int bitField;
  /**
   * Stores the constant's number rather than the enum, so BLOCKED_IMPRESSION is kept as 1 and read
   * back through forNumber.
   */
  public int eventType;
  public String eventId_ = "";
  public String metadata_ = "";
  public NestedEvent nestedEvent;

  public enum EventType implements CountSource {
    EVENT_TYPE_UNKNOWN(0),
    BLOCKED_IMPRESSION(1);

    public static final TypedSlot<EventType> internalValueMap =
        new RegistrationDescriptor();

    public final int value;

    private EventType(int value) {
      this.value = value;
    }

    /**
     * Any number other than 0 or 1 gives null, so callers must handle a stored value this enum
     * does not know.
     */
    public static EventType forNumber(int value) {
      switch (value) {
        case 0: return EVENT_TYPE_UNKNOWN;
        case 1: return BLOCKED_IMPRESSION;
        default: return null;
      }
    }

    @Override
    public final int size() {
      return this.value;
    }

    public static FlagChecker getVerifier() {
      return EventTypeVerifier.INSTANCE;
    }
  }

  public AdEvent2() {
  }

  public static void setNestedEvent(AdEvent2 message, NestedEvent.Builder value) {
    message.setNestedEvent(value);
  }

  public static void setEventType(AdEvent2 message, EventType value) {
    message.setEventType(value);
  }

  public static void setEventId(AdEvent2 message, String value) {
    message.setEventId(value);
  }

  public final void setEventType(EventType value) {
    // throw null raises NullPointerException before the bit or field changes, so a null leaves the
    // message as it was.
    if (value == null) throw null;
    this.bitField |= 0x00000001;
    this.eventType = value.size();
  }

  public final void setEventId(String value) {
    if (value == null) throw null;
    this.bitField |= 0x00000002;
    this.eventId_ = value;
  }

  public final void setNestedEvent(NestedEvent.Builder value) {
    this.nestedEvent = (NestedEvent) value.build();
    this.bitField |= 0x00000008;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0,
      Object arg1) {
    // method is one-based; method - 1 indexes the ordinal table, and a table value outside 1 to 7
    // falls through to the UnsupportedOperationException below.
    switch (EnumOrdinalMap2.ordinalMap[method - 1]) {
      case 3: {
        Object[] objects = new Object[] {
          "",
          "",
          EventType.getVerifier(),
          "",
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 1: {
        return new AdEvent2();
      }
      case 2: {
        return new Builder(null);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: the volatile field is read without the lock, then again under
        // the class lock, so racing threads create only one parser.
        MessageHolder<AdEvent2> parser = PARSER;
        if (parser == null) {
          synchronized (AdEvent2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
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


  public static final class Builder extends
      GeneratedMessage.GeneratedBuilder<AdEvent2, Builder> implements MessageOrBuilder {
    public Builder() {
      super(AdEvent2.getDefaultInstance());
    }

    public Builder(EnumOrdinalMap2 ignoredMap) {
      this();
    }

    public final Builder setEventType(EventType value) {
      // Each setter calls copyOnWrite before changing this.instance, which starts as the shared
      // default instance passed to the super constructor.
      copyOnWrite();
      AdEvent2.setEventType((AdEvent2) this.instance, value);
      return this;
    }

    public final Builder setEventId(String value) {
      copyOnWrite();
      AdEvent2.setEventId((AdEvent2) this.instance, value);
      return this;
    }

    public final Builder setNestedEvent(NestedEvent.Builder value) {
      copyOnWrite();
      AdEvent2.setNestedEvent((AdEvent2) this.instance, value);
      return this;
    }

  }

  static {
    // Registering at class load lets the runtime find the default instance by class before
    // newBuilder or the parser need it.
    AdEvent2 defaultInstance = new AdEvent2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(AdEvent2.class, defaultInstance);
  }

  public static AdEvent2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // The cast requires the ordinal table to send NEW_BUILDER to a case that returns a Builder;
    // any other result throws ClassCastException.
    return (Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
  }
}
