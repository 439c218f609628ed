/*
 * Message holding a name string and a list of ClientSignals items. Builder calls copyOnWrite and
 * then the static FromBuilder helpers, which reach the message's own setters. dynamicMethod
 * answers the runtime's requests for instances, builders, schema info, the default instance and
 * the lazily created parser.
 */
package ads.client;

import java.util.List;

public final class ItemListMessage
    extends GeneratedMessage<ItemListMessage, ItemListMessage.Builder>
    implements MessageOrBuilder {

  /**
   * Shared default instance. It is registered in the static block, and every Builder starts from
   * it.
   */
  public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
  public static volatile MessageHolder<ItemListMessage> PARSER;
  public int bitField;
  /**
   * Starts as the shared empty list, which is not mutable, so the first addItem must copy it.
   */
  public ProtoList<ClientSignals> items = GeneratedMessage.emptyProtobufList();
  public String name = "";

  public static Builder newBuilder() {
    return (Builder) (GeneratedBuilder) DEFAULT_INSTANCE
        .dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
  }

  public static ItemListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object obj,
      Object obj2) {
    // method is one-based, so it is shifted down by one to index the switch map; an index that
    // maps to no case here throws UnsupportedOperationException.
    switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
      case 1:
        return new ItemListMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] objArr = {"", "", "", ClientSignals.class};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking: the volatile PARSER is read once without the lock and again
        // inside it, so at most one parser is created even when several threads ask at once.
        MessageHolder<ItemListMessage> messageHolder = PARSER;
        if (messageHolder == null) {
          synchronized (ItemListMessage.class) {
            messageHolder = PARSER;
            if (messageHolder == null) {
              messageHolder = new InstanceParser<>(DEFAULT_INSTANCE);
              PARSER = messageHolder;
            }
          }
        }
        return messageHolder;
      case 6:
        // Reports the message as initialized unconditionally, which is why case 7 has nothing to
        // record.
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final void addItem(ClientSignals clientSignals) {
    // getClass() throws NullPointerException on a null argument before the list is touched.
    clientSignals.getClass();
    if (!items.isMutable()) {
      ProtoList<ClientSignals> protoList = items;
      int size = protoList.size();
      // Example: an empty list is copied with capacity 10, and a list of 4 is copied with capacity
      // 8, because the shift doubles the size.
      items = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
    }
    items.add(clientSignals);
  }

  public final void setName(String str) {
    // A null name fails here, so the field keeps its previous value.
    str.getClass();
    name = str;
  }

  static {
    registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
  }

  public final List<ClientSignals> getItemsList() {
    return items;
  }

  public static void addItemFromBuilder(ItemListMessage itemListMessage,
      ClientSignals clientSignals) {
    itemListMessage.addItem(clientSignals);
  }

  public static void setNameFromBuilder(ItemListMessage itemListMessage,
      String str) {
    itemListMessage.setName(str);
  }

  public static final class Builder extends GeneratedBuilder<ItemListMessage, Builder>
      implements MessageOrBuilder {

    public Builder() {
      super(ItemListMessage.getDefaultInstance());
    }

    public final Builder addItem(ClientSignals clientSignals) {
      copyOnWrite();
      ItemListMessage.addItemFromBuilder((ItemListMessage) instance, clientSignals);
      return this;
    }

    public final Builder setName(String str) {
      copyOnWrite();
      ItemListMessage.setNameFromBuilder((ItemListMessage) instance, str);
      return this;
    }

    public Builder(DynamicMethodCases switchMap) {
      this();
    }
  }
}
