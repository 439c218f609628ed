package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

// A Parcelable holding a versioned byte array payload.
// It extends the ParcelableBase class, which provides methods for working with Parcelable objects.
public final class BytesPayload extends ParcelableBase {
  // Constant CREATOR for creating instances of BytesPayload from a Parcel.
  // This is required by the Parcelable interface for object reconstruction.
  public static final Parcelable.Creator<BytesPayload> CREATOR = new ParcelableDataCreator();

  // Version of the payload structure.
  public final int version;

  // Byte array to hold the payload data.
  public final byte[] payload;

  /**
   * Convenience constructor for creating a BytesPayload instance with version 1.
   *
   * @param payload The byte array to store as the payload.
   */
  public BytesPayload(byte[] payload) {
    // A payload built through this constructor always carries version 1.
    this(1, payload);
  }

  /**
   * Main constructor for creating a BytesPayload with specified version and payload.
   *
   * @param version Version of the payload structure.
   * @param payload The byte array to store as the payload.
   */
  public BytesPayload(int version, byte[] payload) {
    super(); // Call to the superclass constructor.
    // The version is written as field 1 and the bytes as field 2. Whatever reads this parcel back
    // must use the same IDs.
    this.version = version; // Set the version of the payload structure.
    // The array is stored as given, not copied, so later changes by the caller show up in what
    // gets written.
    this.payload = payload; // Set the payload byte array.
  }

  // This method is part of the Parcelable interface and defines how the object's state is written to a Parcel.
  // It writes the object's fields to the Parcel for later reconstruction.
  public final void writeToParcel(Parcel parcel, int flags) {
    // Begin writing to the Parcel with a header to indicate object length.
    int headerPosition = ParcelWriter.beginHeader(parcel);

    // Write the version field (as an integer) to the Parcel.
    ParcelWriter.writeInt(parcel, 1, this.version);

    // Write the payload byte array to the Parcel.
    ParcelWriter.writeByteArray(parcel, 2, this.payload, false);

    // Finish writing the Parcel, with the header indicating the object's size.
    ParcelWriter.finishHeader(parcel, headerPosition);
  }
}
