/*
 * Keeps a protocol-message-style map from field descriptors to values, checks each value's type
 * when it is stored, and computes or writes the values' encoded sizes and bytes. Entries live in a
 * MapDelegate that has an indexed array part and an overflow part, and every whole-set operation
 * (clone, mergeFrom, isInitialized, the size sums) walks both parts. setField checks types and
 * copies repeated lists, mergeEntry appends or combines values, and makeImmutable freezes the map.
 * The static size and write helpers work from the descriptor's FieldType and field number, so a
 * descriptor's type must agree with the value stored under it.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public final class FieldSet<FieldDescriptorType extends ExtensionMessage<FieldDescriptorType>> {
   /**
    * Shared empty set, built by the flag constructor and so immutable from the start; newFieldSet
    * hands out this one instance.
    */
   public static final FieldSet EMPTY_INSTANCE = new FieldSet(true);
   public boolean immutable;
   /**
    * Set by setField when a singular LazyField is stored, and copied by clone; while true, both
    * iterator methods wrap their results in LazyEntryIterator.
    */
   public boolean hasLazyValues = false;
   /**
    * Descriptor-to-value storage; array entries are reached by index through getArrayEntryAt and
    * the rest through getOverflowEntries.
    */
   public final MapDelegate<FieldDescriptorType, Object> fields;

   public FieldSet() {
      this.fields = MapDelegate.newFieldMap(16);
   }

   /**
    * The flag is ignored: this builds an empty map and freezes it at once, which is how
    * EMPTY_INSTANCE is made.
    */
   public FieldSet(boolean unused) {
      this.fields = MapDelegate.newFieldMap(0);
      this.makeImmutable();
   }

   // Returns the shared immutable empty set.
   public static <T extends ExtensionMessage<T>> FieldSet<T> newFieldSet() {
      return EMPTY_INSTANCE;
   }

   /**
    * Only MESSAGE-typed fields are checked, and any other field counts as initialized. A repeated
    * message field passes only when every element reports isInitialized, so an empty list passes.
    */
   public static boolean isEntryInitialized(Entry entry) {
      ExtensionMessage descriptor = (ExtensionMessage) entry.getKey();

      if (descriptor.getLiteJavaType() == JavaType.MESSAGE) {
         if (descriptor.isRepeated()) {
            for (NativeAdInterface element : (List<NativeAdInterface>) entry.getValue()) {
               if (!element.isInitialized()) {
                  return false;
               }
            }
         } else {
            Object value = entry.getValue();

            if (value instanceof NativeAdInterface) {
               if (!((NativeAdInterface) value).isInitialized()) {
                  return false;
               }
            } else {
               // A LazyField counts as initialized without being inspected; any other non-message
               // object is rejected with IllegalArgumentException.
               if (!(value instanceof LazyField)) {
                  throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
               }

               return true;
            }
         }
      }

      return true;
   }

   /**
    * Merges one entry from another set into this one: repeated values are appended, message values
    * are combined, and scalar values are replaced by a copy of the incoming value.
    */
   public final void mergeEntry(Entry<FieldDescriptorType, Object> entry) {
      FieldDescriptorType descriptor = entry.getKey();
      Object otherValue = entry.getValue();

      // Lazy incoming values are not merged; this path ends by throwing.
      if (otherValue instanceof LazyField) {
         LazyField.checkNotLazy();
         throw null;
      }

      // The existing list, or a new one if the field is absent, gets a copy of each incoming
      // element appended, so merging [a] into [b] gives [b, a]. The list is put back in case it
      // was newly created.
      if (descriptor.isRepeated()) {
         Object value = this.getField(descriptor);

         if (value == null) {
            value = new ArrayList();
         }

         for (Object element : (List<?>) otherValue) {
            ((List) value).add(copyValue(element));
         }

         this.fields.put(descriptor, value);
      } else if (descriptor.getLiteJavaType() == JavaType.MESSAGE) {
         // An absent message field takes a copy of the incoming message; a present one is combined
         // with it.
         Object value = this.getField(descriptor);

         if (value == null) {
            this.fields.put(descriptor, copyValue(otherValue));
         } else {
            // A stored TypedMessage is merged through descriptor.mergeFrom. Otherwise the stored
            // message's getPrimaryMedia() result and the incoming message go to mergeFromMessage,
            // and the result is built.
            this.fields.put(descriptor, value instanceof TypedMessage ? descriptor.mergeFrom((TypedMessage) value, (TypedMessage) otherValue) : descriptor.mergeFromMessage(((NativeAdInterface) value).getPrimaryMedia(), (NativeAdInterface) otherValue).build());
         }
      } else {
         // Scalars follow last-writer-wins: the incoming value replaces any current one, and
         // copyValue duplicates byte arrays.
         this.fields.put(descriptor, copyValue(otherValue));
      }
   }

   @Override
   public final Object clone() {
      // The copy is a new mutable set even when this one is immutable. Entries go through
      // setField, so types are checked again and repeated lists are rebuilt as new ArrayLists, but
      // element and message objects are shared with this set.
      FieldSet<FieldDescriptorType> clone = new FieldSet<>();

      for (int i = 0; i < this.fields.getArrayEntryCount(); ++i) {
         Entry<FieldDescriptorType, Object> entry = this.fields.getArrayEntryAt(i);
         clone.setField(entry.getKey(), entry.getValue());
      }

      for (Entry<FieldDescriptorType, Object> entry : this.fields.getOverflowEntries()) {
         clone.setField(entry.getKey(), entry.getValue());
      }

      // Copied so the new set reports the same lazy flag as this one.
      clone.hasLazyValues = this.hasLazyValues;
      return clone;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (!(o instanceof FieldSet)) {
         return false;
      }

      // Equality depends only on the stored entries; the immutable and hasLazyValues flags are
      // ignored, which matches hashCode.
      return this.fields.equals(((FieldSet) o).fields);
   }

   /**
    * Covers only the array part of the map; entryIterator covers every entry.
    */
   public final Iterator<Entry<FieldDescriptorType, Object>> arrayEntryIterator() {
      if (this.hasLazyValues) {
         return new LazyEntryIterator<>(this.fields.getArray().iterator());
      } else {
         return this.fields.getArray().iterator();
      }
   }

   @Override
   public final int hashCode() {
      return this.fields.hashCode();
   }

   public final boolean isEmpty() {
      return this.fields.isEmpty();
   }

   public final boolean isImmutable() {
      return this.immutable;
   }

   /**
    * Stops at the first entry that isEntryInitialized rejects; an empty set counts as initialized.
    */
   public final boolean isInitialized() {
      for (int i = 0; i < this.fields.getArrayEntryCount(); ++i) {
         if (!isEntryInitialized(this.fields.getArrayEntryAt(i))) {
            return false;
         }
      }

      for (Entry<FieldDescriptorType, Object> entry : this.fields.getOverflowEntries()) {
         if (!isEntryInitialized(entry)) {
            return false;
         }
      }

      return true;
   }

   public final Iterator<Entry<FieldDescriptorType, Object>> entryIterator() {
      if (this.hasLazyValues) {
         return new LazyEntryIterator<>(this.fields.entrySet().iterator());
      } else {
        return this.fields.entrySet().iterator();
      }
   }

   /**
    * Applies mergeEntry to each of other's entries, array part first and then overflow; other is
    * only read.
    */
   public final void mergeFrom(FieldSet<FieldDescriptorType> other) {
      for (int i = 0; i < other.fields.getArrayEntryCount(); ++i) {
         this.mergeEntry(other.fields.getArrayEntryAt(i));
      }

      for (Entry<FieldDescriptorType, Object> entry : other.fields.getOverflowEntries()) {
         this.mergeEntry(entry);
      }
   }

   /**
    * Returns null when the field is absent. A value stored as a LazyField is never returned; the
    * method ends by throwing instead.
    */
   public final Object getField(FieldDescriptorType descriptor) {
      Object value = this.fields.get(descriptor);

      if (value instanceof LazyField) {
         LazyField.checkNotLazy();
         throw null;
      } else {
         return value;
      }
   }

   /**
    * Stores a value after checking it against the descriptor's FieldType; a mismatch throws
    * IllegalArgumentException and leaves the map unchanged.
    */
   public final void setField(FieldDescriptorType descriptor, Object value) {
      if (descriptor.isRepeated()) {
         if (!(value instanceof List)) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
         }

         // A repeated value must be a List and is stored as a fresh ArrayList, so later changes to
         // the caller's list do not reach this set; each element is type-checked.
         List<Object> newList = new ArrayList<>();
         newList.addAll((List<?>) value);

         for (Object element : newList) {
            checkValueType(descriptor.getLiteType(), element);
         }

         value = newList;
      } else {
         checkValueType(descriptor.getLiteType(), value);
      }

      // Only a singular LazyField sets the flag, because for a repeated field value is by now the
      // ArrayList.
      if (value instanceof LazyField) {
         this.hasLazyValues = true;
      }

      this.fields.put(descriptor, value);
   }

   /**
    * Repeat calls return early, so the map is frozen only once.
    */
   public final void makeImmutable() {
      if (this.immutable) {
         return;
      }

      this.fields.makeImmutable();
      this.immutable = true;
   }

   /**
    * Sums the tagged encoded size of every entry through computeFieldSizeFor.
    */
   public final int getSerializedSize() {
      int size = 0;

      for (int i = 0; i < this.fields.getArrayEntryCount(); ++i) {
         Entry<FieldDescriptorType, Object> entry = this.fields.getArrayEntryAt(i);
         size += computeFieldSizeFor(entry.getKey(), entry.getValue());
      }

      for (Entry<FieldDescriptorType, Object> entry : this.fields.getOverflowEntries()) {
         size += computeFieldSizeFor(entry.getKey(), entry.getValue());
      }

      return size;
   }

   /**
    * Like getSerializedSize, except that each entry goes through computeEntrySize, which sizes
    * singular message fields with their own helpers.
    */
   public final int getMessageSetSerializedSize() {
      int size = 0;

      for (int i = 0; i < this.fields.getArrayEntryCount(); ++i) {
         size += computeEntrySize(this.fields.getArrayEntryAt(i));
      }

      for (Entry<FieldDescriptorType, Object> entry : this.fields.getOverflowEntries()) {
         size += computeEntrySize(entry);
      }

      return size;
   }

   public static int computeEntrySize(Entry entry) {
      ExtensionMessage descriptor = (ExtensionMessage) entry.getKey();
      Object value = entry.getValue();

      // Only a singular, non-packed message field takes this path; it is sized by field number
      // through the lazy or plain message helper. Every other field uses computeFieldSizeFor.
      if (descriptor.getLiteJavaType() == JavaType.MESSAGE && !descriptor.isRepeated() && !descriptor.isPacked()) {
         if (value instanceof LazyField) {
            return CodedOutput.computeLazyFieldSize(((ExtensionMessage) entry.getKey()).getNumber(), (LazyField)value);
         } else {
            return CodedOutput.computeMessageSize(((ExtensionMessage) entry.getKey()).getNumber(), (NativeAdInterface)value);
         }
      } else {
         return computeFieldSizeFor(descriptor, value);
      }
   }

   /**
    * A repeated field's value must be a List. Non-packed elements each carry their own tag, while
    * packed elements share one tag and a length prefix.
    */
   public static int computeFieldSizeFor(ExtensionMessage<?> descriptor, Object value) {
      FieldType type = descriptor.getLiteType();
      int number = descriptor.getNumber();

      if (descriptor.isRepeated()) {
         int size = 0;

         if (descriptor.isPacked()) {
            for (Object element : (List<?>) value) {
               size += computeSingleFieldSize(type, element);
            }

            // For a packed list whose elements size to 1 and 2, size is 3, and the result is the
            // tag size plus 3 plus computeUInt32SizeNoTag(3) for the length.
            return CodedOutput.computeTagSize(number) + size + CodedOutput.computeUInt32SizeNoTag(size);
         } else {
            for (Object element : (List<?>) value) {
               size += computeFieldSize(type, number, element);
            }

            return size;
         }
      } else {
         return computeFieldSize(type, number, value);
      }
   }

   /**
    * Returns the value's encoded size without a tag, chosen by FieldType. The value must already
    * be of the Java class that type expects, or the cast fails.
    */
   public static int computeSingleFieldSize(FieldType type, Object value) {
      switch (type) {
      case DOUBLE:
         return CodedOutput.computeDoubleSizeNoTag((Double) value);
      case FLOAT:
         return CodedOutput.computeFloatSizeNoTag((Float) value);
      case INT64:
         return CodedOutput.computeInt64SizeNoTag((Long) value);
      case UINT64:
         return CodedOutput.computeUInt64SizeNoTag((Long) value);
      case INT32:
         return CodedOutput.computeInt32SizeNoTag((Integer) value);
      case FIXED64:
         return CodedOutput.computeFixed64SizeNoTag((Long) value);
      case FIXED32:
         return CodedOutput.computeFixed32SizeNoTag((Integer) value);
      case BOOL:
         return CodedOutput.computeBoolSizeNoTag((Boolean) value);
      case GROUP:
         return CodedOutput.computeGroupSizeNoTag((NativeAdInterface) value);
      case MESSAGE:
         if (value instanceof LazyField) {
            return CodedOutput.computeLazyFieldSizeNoTag((LazyField) value);
         } else {
            return CodedOutput.computeMessageSizeNoTag((NativeAdInterface) value);
         }
      case STRING:
         // A STRING value held as a ByteString is sized as bytes.
         if (value instanceof ByteString) {
            return CodedOutput.computeBytesSizeNoTag((ByteString) value);
         } else {
            return CodedOutput.computeStringSizeNoTag((String) value);
         }
      case BYTES:
         if (value instanceof ByteString) {
            return CodedOutput.computeBytesSizeNoTag((ByteString) value);
         } else {
            return CodedOutput.computeByteArraySizeNoTag((byte[]) value);
         }
      case UINT32:
         return CodedOutput.computeUInt32SizeNoTag((Integer) value);
      case SFIXED32:
         return CodedOutput.computeSFixed32SizeNoTag((Integer) value);
      case SFIXED64:
         return CodedOutput.computeSFixed64SizeNoTag((Long) value);
      case SINT32:
         return CodedOutput.computeSInt32SizeNoTag((Integer) value);
      case SINT64:
         return CodedOutput.computeSInt64SizeNoTag((Long) value);
      case ENUM:
         // A CountSource enum value is sized by its size() result; a raw Integer is sized
         // directly.
         if (value instanceof CountSource) {
            return CodedOutput.computeEnumSizeNoTag(((CountSource) value).size());
         } else {
            return CodedOutput.computeEnumSizeNoTag((Integer) value);
         }
      default:
         throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
      }
   }

   /**
    * Adds the tag size to the value size. For a group with a tag size of 1 and a body of 10, the
    * result is 1 × 2 + 10 = 12.
    */
   public static int computeFieldSize(FieldType type, int number, Object value) {
      int size = CodedOutput.computeTagSize(number);

      if (type == FieldType.GROUP) {
         NativeAdInterface message = (NativeAdInterface) value;
         Internal.checkGroupMessage(message);
         // A group carries both a start and an end tag.
         size *= 2;
      }

      return size + computeSingleFieldSize(type, value);
   }

   /**
    * Writes one tagged value in the layout that computeFieldSize measures; as in
    * computeSingleFieldSize, the value's class must match type.
    */
   public static void writeField(CodedOutput output, FieldType type, int number, Object value) {
      if (type == FieldType.GROUP) {
         NativeAdInterface message = (NativeAdInterface) value;
         Internal.checkGroupMessage(message);
         // The group body comes from the message's setCallback(output) call, placed between a tag
         // with wire type 3 and a closing tag with wire type 4.
         output.writeTag(number, 3);
         message.setCallback(output);
         output.writeTag(number, 4);
      } else {
         // Every other type writes one tag carrying type.getWireType(), followed by the untagged
         // value.
         output.writeTag(number, type.getWireType());
         switch (type) {
         case DOUBLE:
            output.writeDoubleNoTag((Double) value);
            break;
         case FLOAT:
            output.writeFloatNoTag((Float) value);
            break;
         case INT64:
            output.writeInt64NoTag((Long) value);
            break;
         case UINT64:
            output.writeInt64NoTag((Long) value);
            break;
         case INT32:
            output.writeInt32NoTag((Integer) value);
            break;
         case FIXED64:
            output.writeFixed64NoTag((Long) value);
            break;
         case FIXED32:
            output.writeFixed32NoTag((Integer) value);
            break;
         case BOOL:
            output.writeBoolNoTag((Boolean) value);
            break;
         case GROUP:
            ((NativeAdInterface) value).setCallback(output);
            break;
         case MESSAGE:
            output.writeMessageNoTag((NativeAdInterface) value);
            break;
         case STRING:
            if (value instanceof ByteString) {
               output.writeBytesNoTag((ByteString) value);
            } else {
               output.writeStringNoTag((String) value);
            }
            break;
         case BYTES:
            if (value instanceof ByteString) {
               output.writeBytesNoTag((ByteString) value);
            } else {
               output.writeByteArrayNoTag((byte[]) value);
            }
            break;
         case UINT32:
            output.writeUInt32NoTag((Integer) value);
            break;
         case SFIXED32:
            output.writeFixed32NoTag((Integer) value);
            break;
         case SFIXED64:
            output.writeFixed64NoTag((Long) value);
            break;
         case SINT32:
            output.writeSInt32NoTag((Integer) value);
            break;
         case SINT64:
            output.writeSInt64NoTag((Long) value);
            break;
         case ENUM:
            if (value instanceof CountSource) {
               output.writeInt32NoTag(((CountSource) value).size());
            } else {
               output.writeInt32NoTag((Integer) value);
            }
            break;
         }
      }
   }

   /**
    * Throws IllegalArgumentException unless the value's class fits the Java type of the FieldType;
    * setField relies on this check before storing.
    */
   public static void checkValueType(FieldType type, Object value) {
      Internal.checkNotNull(value);
      boolean isValid = false;

      switch (type.getJavaType()) {
      case INT: 
         isValid = value instanceof Integer;
         break;
      case LONG: 
         isValid = value instanceof Long;
         break;
      case FLOAT: 
         isValid = value instanceof Float;
         break;
      case DOUBLE: 
         isValid = value instanceof Double;
         break;
      case BOOLEAN: 
         isValid = value instanceof Boolean;
         break;
      case STRING: 
         isValid = value instanceof String;
         break;
      case BYTE_STRING: 
         // Byte fields accept either a ByteString or a raw byte array, the two forms the size and
         // write helpers handle.
         isValid = value instanceof ByteString || value instanceof byte[];
         break;
      case ENUM: 
         isValid = value instanceof Integer || value instanceof CountSource;
         break;
      case MESSAGE: 
         // Message fields may hold a LazyField in place of a message.
         isValid = value instanceof NativeAdInterface || value instanceof LazyField;
      }

      if (!isValid) {
         throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
      }
   }

   /**
    * A TypedMessage is built, a byte array is duplicated, and any other value is returned as is.
    */
   public static Object copyValue(Object value) {
      if (value instanceof TypedMessage) {
         return ((TypedMessage)value).build();
      } else if (value instanceof byte[]) {
         byte[] copy = new byte[((byte[])value).length];
         System.arraycopy(value, 0, copy, 0, ((byte[])value).length);
         return copy;
      } else {
         return value;
      }
   }
}
