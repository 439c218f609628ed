/*
 * Defines a message holding a version number and a growable list of Item entries, each with a type
 * number, a kind number, an index and a name. Callers start from newBuilder, whose builders call
 * copyOnWrite and then reach the message's own setters through static helpers such as addItemTo
 * and setNameOf. The generic runtime drives each class through dynamicMethod, which turns a method
 * constant into a case number via ApiStatusMap.SWITCH_MAP and returns a new instance, a builder,
 * schema info, the default instance or a lazily built parser. Each class registers its shared
 * default instance in a static block so the runtime can look it up.
 */
package ads.client;

public final class BatchRequest extends
        GeneratedMessage<BatchRequest, BatchRequest.Builder> implements
        MessageOrBuilder {
    /**
     * The list starts as the runtime's empty list, and addItem swaps it for a modifiable copy
     * before the first add.
     */
    private BatchRequest() {
        this.items = GeneratedMessage.emptyProtobufList();
    }

    public static final class Item
            extends
            GeneratedMessage<BatchRequest.Item, BatchRequest.Item.ItemBuilder>
            implements MessageOrBuilder {
        /**
         * Shared empty Item that builders start from and the parser is built around; it exists
         * before the static block below registers it.
         */
        public static final BatchRequest.Item DEFAULT_INSTANCE = new BatchRequest.Item();
        /**
         * Volatile so the double-checked lazy creation in dynamicMethod makes a fully built parser
         * visible to other threads.
         */
        public static volatile MessageHolder<BatchRequest.Item> parser;
        /**
         * Holds the enum's number rather than the enum itself, which is why setType and setKind
         * store value.getNumber().
         */
        public int typeValue;
        public int kindValue;
        public int index;
        public String name = "";

        static {
            GeneratedMessage.registerDefaultInstance(Item.class, Item.DEFAULT_INSTANCE);
        }

        public final void setType(ItemType value) {
            if (value == null) {
                // throw null raises a NullPointerException, so a null argument leaves the field
                // unchanged; setKind and setName reject null the same way.
                throw null;
            }
            typeValue = value.getNumber();
        }

        public final void setKind(ItemKind value) {
            if (value == null) {
                throw null;
            }
            kindValue = value.getNumber();
        }

        public final void setIndex(int value) {
            index = value;
        }

        public final void setName(String value) {
            if (value == null) {
                throw null;
            }
            name = value;
        }

        @Override
        public final Object dynamicMethod(int method,
                                  Object arg1, Object arg2) {
            // The constant is shifted down by one to index the table, so a constant of 1 reads
            // slot 0; a slot holding a number outside 1 to 7 reaches the
            // UnsupportedOperationException.
            switch (ApiStatusMap.SWITCH_MAP[method - 1]) {
                case 1:
                    return new Item();
                case 2:
                    return new ItemBuilder();
                case 3:
                    return GeneratedMessage.newMessageInfo(BatchRequest.Item.DEFAULT_INSTANCE, "", new Object[]{
                            "", "", "", ""});
                case 4:
                    return BatchRequest.Item.DEFAULT_INSTANCE;
                case 5:
                    // The volatile field is read once into a local, then read again under the
                    // class lock, so only one parser is created even when threads race here.
                    MessageHolder<BatchRequest.Item> localParser = BatchRequest.Item.parser;

                    if (localParser == null) {
                        synchronized (BatchRequest.Item.class) {
                            localParser = BatchRequest.Item.parser;
                            if (localParser == null) {
                                localParser = new GeneratedMessage.InstanceParser<BatchRequest.Item>(BatchRequest.Item.DEFAULT_INSTANCE);
                                BatchRequest.Item.parser = localParser;
                            }
                        }
                    }
                    return localParser;
                case 6:
                    // Case 6 always answers with the byte 1 and case 7 stores nothing, so no
                    // per-instance flag is kept.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static BatchRequest.Item getDefaultInstance() {
            return BatchRequest.Item.DEFAULT_INSTANCE;
        }

        public static ItemBuilder newBuilder() {
            // The cast holds only while the switch sends NEW_BUILDER to case 2, which returns an
            // ItemBuilder.
            return (ItemBuilder) Item.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
        }

        /**
         * Static bridges like this let a builder, which holds its message in the generic instance
         * field, cast it and reach the setter.
         */
        public static void setIndexOf(BatchRequest.Item obj, int value) {
            obj.setIndex(value);
        }

        public static void setTypeOf(BatchRequest.Item obj, ItemType value) {
            obj.setType(value);
        }

        public static void setKindOf(BatchRequest.Item obj, ItemKind value) {
            obj.setKind(value);
        }

        public static void setNameOf(BatchRequest.Item obj, String value) {
            obj.setName(value);
        }

        public static final class ItemBuilder
                extends
                GeneratedMessage.GeneratedBuilder<BatchRequest.Item, BatchRequest.Item.ItemBuilder>
                implements MessageOrBuilder {
            public ItemBuilder() {
                super(Item.getDefaultInstance());
            }

            public final ItemBuilder setKind(ItemKind kind) {
                // Every builder setter calls copyOnWrite before changing this.instance; a new
                // setter should keep that order.
                this.copyOnWrite();
                Item.setKindOf((BatchRequest.Item) this.instance, kind);
                return this;
            }

            public final ItemBuilder setType(ItemType type) {
                this.copyOnWrite();
                Item.setTypeOf((BatchRequest.Item) this.instance, type);
                return this;
            }

            public final ItemBuilder setName(String string) {
                this.copyOnWrite();
                Item.setNameOf((BatchRequest.Item) this.instance, string);
                return this;
            }

            public final ItemBuilder setIndex(int idx) {
                this.copyOnWrite();
                Item.setIndexOf((BatchRequest.Item) this.instance, idx);
                return this;
            }
        }
    }

    public int version;
    public ProtoList<Item> items;
    public int bitField;

    /**
     * Shared empty message whose items list is the one the constructor sets, so any add on a copy
     * of it goes through addItem's copy step first.
     */
    public static final BatchRequest DEFAULT_INSTANCE = new BatchRequest();
    public static volatile MessageHolder<BatchRequest> parser;

    static {
        GeneratedMessage.registerDefaultInstance(BatchRequest.class, BatchRequest.DEFAULT_INSTANCE);
    }

    public final void setVersion(int value) {
        version = value;
    }

    public final void addItem(BatchRequest.Item value) {
        if (value == null) {
            throw null;
        }
        // Replace a list that can no longer be changed with a larger modifiable copy
        if (!items.isMutable()) {
            ProtoList<BatchRequest.Item> old = items;
            int length = old.size();
            // Capacity is 10 for an empty list and double the size otherwise: a list of 3 items
            // becomes a copy with room for 6 before the new item is added.
            items = old.mutableCopyWithCapacity(length == 0 ? 10 : length << 1);
        }
        // The null check above means the list never gains a null entry through this method.
        items.add(value);
    }

    @Override
    public final Object dynamicMethod(int method,
                              Object arg1, Object arg2) {
        switch (ApiStatusMap.SWITCH_MAP[method - 1]) {
            case 1:
                return new BatchRequest();
            case 2:
                return new Builder();
            case 3:
                // Unlike Item's array, this one ends with Item.class, naming the element type of
                // the items list.
                return GeneratedMessage.newMessageInfo(BatchRequest.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", BatchRequest.Item.class});
            case 4:
                return BatchRequest.DEFAULT_INSTANCE;
            case 5:
                MessageHolder<BatchRequest> localParser = BatchRequest.parser;

                if (localParser == null) {
                    synchronized (BatchRequest.class) {
                        localParser = BatchRequest.parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessage.InstanceParser<BatchRequest>(BatchRequest.DEFAULT_INSTANCE);
                            BatchRequest.parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BatchRequest getDefaultInstance() {
        return BatchRequest.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) BatchRequest.DEFAULT_INSTANCE
                .dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
    }

    public static final class Builder
            extends
            GeneratedMessage.GeneratedBuilder<BatchRequest, BatchRequest.Builder>
            implements MessageOrBuilder {
        public Builder() {
            super(BatchRequest.getDefaultInstance());
        }

        /**
         * Like the Item builder, each setter here calls copyOnWrite and then goes through a static
         * helper to change the message.
         */
        public final Builder setVersion(int value) {
            this.copyOnWrite();
            BatchRequest.setVersionOf((BatchRequest) this.instance,
                    value);
            return this;
        }

        public final Builder addItem(
                Item value) {
            this.copyOnWrite();
            BatchRequest.addItemTo((BatchRequest) this.instance,
                    value);
            return this;
        }
    }

    public static void setVersionOf(BatchRequest obj,
                                    int value) {
        obj.setVersion(value);
    }

    public static void addItemTo(BatchRequest obj,
                                 Item value) {
        obj.addItem(value);
    }

}
