/*
 * Holds a message value that may be present as a ByteString, as a message object, or as both,
 * using volatile fields and synchronized blocks to fill them lazily. toByteString derives the
 * bytes from the message on first use, getOrSetMessage fills in a default instance when no message
 * is present, and setMessage swaps the message and clears the cached bytes.
 */
package ads.client;

public class LazyFieldBase {
   static {
      ExtensionRegistry.getEmptyRegistry();
   }

   public volatile ByteString byteStringValue;
   public volatile NativeAdInterface messageValue;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LazyFieldBase)) {
         return false;
      }

      LazyFieldBase that = (LazyFieldBase) other;
      NativeAdInterface value = messageValue;
      NativeAdInterface otherValue = that.messageValue;

      // With no message on either side, the byte forms are compared. When only one side has a
      // message, the other side first gets one through getOrSetMessage, which fills an absent
      // message with the default instance.
      if (value == null && otherValue == null) {
         return toByteString().equals(that.toByteString());
      } else if (value != null && otherValue != null) {
         return value.equals(otherValue);
      } else if (value != null) {
         return value.equals(that.getOrSetMessage(value.getDefaultInstanceForType()));
      } else {
         return getOrSetMessage(otherValue.getDefaultInstanceForType()).equals(otherValue);
      }
   }

   @Override
   public int hashCode() {
      // A constant hash stays consistent with equals, which can treat a byte form and a message
      // form as equal.
      return 1;
   }

   /**
    * Checks once without the lock and again inside it, so the bytes are computed at most once;
    * with no message the result is ByteString.EMPTY.
    */
   public final ByteString toByteString() {
      if (byteStringValue != null) {
         return byteStringValue;
      }

      synchronized (this) {
         if (byteStringValue != null) {
            return byteStringValue;
         }

         if (messageValue == null) {
            byteStringValue = ByteString.EMPTY;
         } else {
            byteStringValue = messageValue.getAttributes();
         }

         return byteStringValue;
      }
   }

   /**
    * Prefers the cached bytes' length, then the message's getCount(), and returns 0 when both are
    * null.
    */
   public final int getSerializedSize() {
      if (byteStringValue != null) {
         return byteStringValue.size();
      }

      if (messageValue != null) {
         return messageValue.getCount();
      }

      return 0;
   }

   public final NativeAdInterface getOrSetMessage(NativeAdInterface defaultInstance) {
      if (messageValue == null) {
         synchronized (this) {
            if (messageValue == null) {
               try {
                  // Never runs; keeps the catch clause below valid.
                  if (false) {
                     throw (DecodeException) null;
                  }
                  messageValue = defaultInstance;
                  byteStringValue = ByteString.EMPTY;
               } catch (DecodeException e) {
                  messageValue = defaultInstance;
                  byteStringValue = ByteString.EMPTY;
               }
            }
         }
      }
      return messageValue;
   }

   /**
    * Clears the cached bytes before setting the message so toByteString recomputes from the new
    * one; returns the previous message, which may be null.
    */
   public final NativeAdInterface setMessage(NativeAdInterface message) {
      NativeAdInterface originalMessage = messageValue;
      byteStringValue = null;
      messageValue = message;

      return originalMessage;
   }
}
