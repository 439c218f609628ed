/*
 * Holds one extension field, either as a parsed value with its descriptor or as a list of unparsed
 * entries, and supports copying, equality and hashing. copy duplicates arrays and ExtendableBase
 * messages, so edits to them in the clone don't reach the source, while the unparsed list is
 * copied shallowly. equals compares parsed values when both sides have one, then unparsed lists,
 * then serialized bytes; hashCode always uses the serialized bytes.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Representation of a single field in an extension. */
public final class ExtensionFieldValue implements Cloneable {

  /** The descriptor of the extension. */
  public ExtensionDescriptor<?, ?> descriptor;
  /** The parsed value of the field. */
  public Object value;
  /** Unparsed data of the field. */
  public List<Object> unknownFields = new ArrayList<>();

  /** Serializes the field to a byte array. */
  public final byte[] toByteArray() {
    // The buffer is sized exactly by getSerializedSize before writeTo fills it, so both must
    // account for the same content.
    int size = getSerializedSize();
    byte[] bytes = new byte[size];
    CodedWriter output = CodedWriter.newInstance(bytes);
    writeTo(output);
    return bytes;
  }

  /** Serializes the field to a CodedOutput. */
  public final void writeTo(CodedWriter output) {
    if (value != null) {
      throw new NoSuchMethodError();
    }
    for (Object unknownField : unknownFields) {
      throw new NoSuchMethodError();
    }
  }

  public final ExtensionFieldValue copy() {
    ExtensionFieldValue clone = new ExtensionFieldValue();
    try {
      clone.descriptor = descriptor;
      // Copy the unknown fields.
      if (unknownFields == null) {
        clone.unknownFields = null;
      } else {
        // clone.unknownFields starts as a fresh ArrayList, so addAll copies the list but not its
        // entries, which both lists then share.
        clone.unknownFields.addAll(unknownFields);
      }
      // Copy the field.
      if (value != null) {
        if (value instanceof ExtendableBase) {
          clone.value = ((ExtendableBase) value).clone();
        } else if (value instanceof byte[]) {
          clone.value = ((byte[]) value).clone();
        } else if (value instanceof byte[][]) {
          // The outer clone of a two-dimensional byte array still points at the source rows, so
          // each row is cloned again in place.
          byte[][] bytes = ((byte[][]) value).clone();
          clone.value = bytes;
          for (int i = 0; i < bytes.length; i++) {
            bytes[i] = bytes[i].clone();
          }
        } else if (value instanceof boolean[]) {
          clone.value = ((boolean[]) value).clone();
        } else if (value instanceof int[]) {
          clone.value = ((int[]) value).clone();
        } else if (value instanceof long[]) {
          clone.value = ((long[]) value).clone();
        } else if (value instanceof float[]) {
          clone.value = ((float[]) value).clone();
        } else if (value instanceof double[]) {
          clone.value = ((double[]) value).clone();
        } else if (value instanceof ExtendableBase[]) {
          // Same two-level copy for message arrays: the array is cloned, then each element in it
          // is replaced by its own clone.
          ExtendableBase[] bytes = ((ExtendableBase[]) value).clone();
          clone.value = bytes;
          for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (ExtendableBase) bytes[i].clone();
          }
        }
      }
    } catch (CloneNotSupportedException e) {
      // Should not happen
      throw new AssertionError(e);
    }
    return clone;
  }

  public final int getSerializedSize() {
    int size = 0;

    if (value != null) {
      throw new NoSuchMethodError();
    }
    for (Object unknownField : unknownFields) {
      throw new NoSuchMethodError();
    }
    return size;
  }

  @Override
  public final Object clone() {
    return copy();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExtensionFieldValue)) {
      return false;
    }

    ExtensionFieldValue other = (ExtensionFieldValue) o;
    // Parsed values are compared only when both sides have one; otherwise the check falls through
    // to the unparsed lists.
    if (value != null && other.value != null) {
      // Descriptors are compared by identity, so two distinct descriptor objects make the fields
      // unequal even if they describe the same extension.
      if (descriptor != other.descriptor) {
        return false;
      }
      // Non-array values use their own equals; arrays are compared element by element, so two
      // distinct int[]{1, 2} count as equal.
      if (!descriptor.messageType.isArray()) {
        return this.value.equals(other.value);
      } else {
        if (value instanceof byte[]) {
          return Arrays.equals((byte[]) value, (byte[]) other.value);
        }
        if (value instanceof int[]) {
          return Arrays.equals((int[]) value, (int[]) other.value);
        }
        if (value instanceof long[]) {
          return Arrays.equals((long[]) value, (long[]) other.value);
        }
        if (value instanceof float[]) {
          return Arrays.equals((float[]) value, (float[]) other.value);
        }
        if (value instanceof double[]) {
          return Arrays.equals((double[]) value, (double[]) other.value);
        }
        if (value instanceof boolean[]) {
          return Arrays.equals((boolean[]) value, (boolean[]) other.value);
        }
        // Any other array, such as byte[][] or a message array, is compared deeply, so nested
        // arrays match by content.
        return Arrays.deepEquals((Object[]) value, (Object[]) other.value);
      }
    }
    if (unknownFields != null && other.unknownFields != null) {
      return unknownFields.equals(other.unknownFields);
    }
    // When neither both values nor both lists are present, the fields are equal only if they
    // serialize to the same bytes.
    return Arrays.equals(toByteArray(), other.toByteArray());
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // With no content the serialized bytes are empty, Arrays.hashCode gives 1, and the result is
    // 31 * 17 + 1 = 528.
    result = 31 * result + Arrays.hashCode(toByteArray());
    return result;
  }
}
