/*
 * Holds a message with a list of blocked reasons stored as their integer numbers, a name with a
 * presence bit, and domain and path strings. A nested Builder changes it: each setter calls
 * copyOnWrite and then a static helper that checks and changes the message instance. One
 * int-dispatched dynamicMethod serves a new object, a builder, message info, the default instance
 * and a shared parser that is created lazily. The default instance is created and registered once,
 * when the class is initialized.
 */
package ads.client;

public final class AdBlockInfo
    extends GeneratedMessage<AdBlockInfo, AdBlockInfo.Builder> implements MessageOrBuilder {

  /**
   * Created lazily in dynamicMethod under a lock on the class. Being volatile, a thread that reads
   * it as non-null also sees the fully built parser.
   */
  public static volatile MessageHolder<AdBlockInfo> PARSER;

  public static final Converter<Integer, BlockedReason> blockedReasonConverter =
      new IntegerCodecAdapter();

  /**
   * Declared above the static block, so it already exists when registerDefaultInstance runs.
   * Builders start from it, and newBuilder dispatches through it.
   */
  public static final AdBlockInfo DEFAULT_INSTANCE = new AdBlockInfo();

  public static final class Builder extends GeneratedMessage.GeneratedBuilder<AdBlockInfo, Builder> implements MessageOrBuilder {

    public Builder() {
      super(AdBlockInfo.getDefaultInstance());
    }

    public Builder(IntegerCodecAdapter unused) {
      this();
    }

    public final Builder addBlockedReason(BlockedReason value) {
      // Keep copyOnWrite before the helper call, because the builder is seeded with the shared
      // DEFAULT_INSTANCE.
      copyOnWrite();
      AdBlockInfo.addBlockedReasonOn((AdBlockInfo) instance, value);
      return this;
    }

    public final Builder setName(String value) {
      copyOnWrite();
      AdBlockInfo.setNameOn((AdBlockInfo) instance, value);
      return this;
    }
  }

  static {
    GeneratedMessage.registerDefaultInstance(AdBlockInfo.class, DEFAULT_INSTANCE);
  }

  public IntegerValueSink blockedReasons;
  public int bitField0;
  public String name;
  public String domain;
  public String path;

  public enum BlockedReason implements CountSource {
    BLOCKED_REASON_UNKNOWN(0x1),
    BLOCKED_REASON_BACKGROUND(0x2);
    
    public final int value;

    public static final TypedSlot<BlockedReason>
        internalValueMap = new BlockedReasonLookup();

    /**
     * Numbers start at 1, not 0: only 1 and 2 map to constants, and any other number, for example
     * 0 or 3, gives null.
     */
    public static BlockedReason forNumber(int value) {
      return value == 1 ? BlockedReason.BLOCKED_REASON_UNKNOWN : value != 2 ? null : BLOCKED_REASON_BACKGROUND;
    }

    public static FlagChecker internalGetVerifier() {
      return ValidityPredicate.INSTANCE;
    }

    BlockedReason(int number) {
      this.value = number;
    }

    @Override
    public final int size() {
      return this.value;
    }
  }

  public AdBlockInfo() {
    this.blockedReasons = GeneratedMessage.emptyIntList();
    this.name = "";
    this.domain = "";
    this.path = "";
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The incoming method number is turned into a zero-based index into METHOD_SWITCH, whose entry
    // picks the case. Case 0 and any value with no case end in UnsupportedOperationException.
    switch (ConnectionStateMap.METHOD_SWITCH[method - 1]) {
      case 1: {
        return new AdBlockInfo();
      }
      case 2: {
        return new AdBlockInfo.Builder(null);
      }
      case 3: {
        Object[] objects = new Object[]{"", "", AdBlockInfo.BlockedReason.internalGetVerifier(), "", "", ""};
        String string = "";
        return AdBlockInfo.newMessageInfo(DEFAULT_INSTANCE, string, objects);
      }
      case 5: {
        MessageHolder<AdBlockInfo> parser = AdBlockInfo.PARSER;
        // Double-checked locking: the unlocked read skips the lock once the parser exists, and the
        // second read inside the lock stops two racing threads from each creating one.
        if (parser == null) {
          synchronized (AdBlockInfo.class) {
            parser = AdBlockInfo.PARSER;
            if (parser == null) {
              parser = new GeneratedMessage.InstanceParser<AdBlockInfo>(AdBlockInfo.DEFAULT_INSTANCE);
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
        return AdBlockInfo.DEFAULT_INSTANCE;
      }
      case 0: {
        break;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static void addBlockedReasonOn(AdBlockInfo adBlockInfo, BlockedReason value) {
    adBlockInfo.addBlockedReasonInternal(value);
  }

  public final void addBlockedReasonInternal(BlockedReason value) {
    if (value == null) {
      // throw null raises a NullPointerException, so a null reason is rejected before the list is
      // touched.
      throw null;
    }
    // When the list cannot be changed it is replaced before the add. n becomes 10 for an empty
    // list and otherwise twice its size, for example 4 entries give 8.
    if (!this.blockedReasons.isModifiable()) {
      IntegerValueSink list = this.blockedReasons;
      int n = list.size();
      if (n == 0) {
        n = 10;
      } else {
        n <<= 1;
      }
      this.blockedReasons = list.withValue(n);
    }
    // Stores the number 1 or 2, not the enum object.
    this.blockedReasons.setValue(value.size());
  }

  public static void setNameOn(AdBlockInfo adBlockInfo, String string) {
    adBlockInfo.setName(string);
  }

  public final void setName(String value) {
    if (value == null) {
      throw null;
    }
    // Bit 0 of bitField0 records that name was set explicitly, even to an empty string.
    this.bitField0 |= 1;
    this.name = value;
  }

  public static Builder newBuilder() {
    // The result is cast to Builder, so NEW_BUILDER must lead to the builder case of
    // dynamicMethod, or this call fails.
    return (Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
  }

  public static AdBlockInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
