package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/** Parcelable container for byte array messages. */
public final class ByteArrayParcelable extends ParcelableBase {
  public static final Parcelable.Creator<ByteArrayParcelable> CREATOR =
      new ByteArrayParcelableCreator();

  public final int type;
  // If there is no lazy message, the raw bytes shouldn't be null.
  public GassResponse lazyMessage;
  public byte[] rawBytes;

  /**
   * The array is stored as given, not copied, and a null array fails the check at once.
   */
  public ByteArrayParcelable(int type, byte[] data) {
    this.type = type;
    this.lazyMessage = null;
    this.rawBytes = data;
    checkRepresentation();
  }

  /** Returns the parsed message, parsing the raw bytes on first access. */
  public final GassResponse getResponse() {
    if (lazyMessage == null) {
      try {
        // Parsed with an empty extension table, so extensions are not resolved.
        lazyMessage = GassResponse.parseFrom(rawBytes, ExtensionRegistry.getEmptyRegistry());
        // Once parsed, the raw bytes are no longer needed.
        rawBytes = null;
      } catch (DecodeException e) {
        // Becomes unchecked so callers need not handle it; the raw bytes stay set, so a later call
        // parses again.
        throw new IllegalStateException(e);
      }
    }
    checkRepresentation();
    return lazyMessage;
  }

  /** Ensures that exactly one of the parsed message and the raw bytes is set. */
  public final void checkRepresentation() {
    if (lazyMessage == null && rawBytes != null) {
      return;
    }
    if (lazyMessage != null && rawBytes == null) {
      return;
    }
    if (lazyMessage != null && rawBytes != null) {
      throw new IllegalStateException("Invalid internal representation - full");
    }
    if (lazyMessage == null && rawBytes == null) {
      throw new IllegalStateException("Invalid internal representation - empty");
    }
    // The four cases above cover every combination, so this line is never reached.
    throw new IllegalStateException("Impossible");
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position from begin must be passed to finish to close the written block.
    int beginPos = ParcelWriter.begin(parcel);
    ParcelWriter.writeInt(parcel, 1, this.type);
    byte[] bytesOut = this.rawBytes;
    if (bytesOut == null) {
      // After parsing the raw bytes are gone, so the message is serialized again.
      bytesOut = this.lazyMessage.toByteArray();
    }
    ParcelWriter.writeByteArray(parcel, 2, bytesOut, false);
    ParcelWriter.finish(parcel, beginPos);
  }
}
