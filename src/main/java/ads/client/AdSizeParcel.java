/*
 * Carries an ad size description, with width, height, fluid and immersive flags, across a Parcel;
 * fields are written by field id and read back by AdSizeParcelCreator. The constructors that take
 * numbers build the description, while the String constructor stores it as given.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/**
 * Parcelable ad request. Use the 3- or 5-argument constructor to derive the description from
 * width, height and fluid.
 */
@RuntimeMarker
public final class AdSizeParcel extends ParcelableBase {
   /**
    * Android looks up this static field to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeParcelCreator();
   /**
    * The fields are public and mutable, and changing width, height or fluid after construction
    * does not update description.
    */
   public String description;
   public int width;
   public int height;
   public boolean fluid;
   public boolean immersive;


   /**
    * The only constructor that stores all fields directly; every other constructor ends here.
    */
   public AdSizeParcel(String description, int width, int height, boolean fluid, boolean immersive) {
      this.description = description;
      this.width = width;
      this.height = height;
      this.fluid = fluid;
      this.immersive = immersive;
   }

   /**
    * Builds through the 3-argument constructor with fluid true, so the description ends in ".0".
    */
   public static AdSizeParcel createDefault() {
      return new AdSizeParcel(12451009, 12451009, true);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field write must sit between the begin and finish header calls. The reader matches
      // fields by ids 2 to 6.
      int header = ParcelWriter.beginObjectHeader(parcel);
      // No field uses id 1.
      ParcelWriter.writeString(parcel, 2, this.description, false);
      // Width and height share the same int encoding, so swapping ids 3 and 4 would swap them on
      // read.
      ParcelWriter.writeInt(parcel, 3, this.width);
      ParcelWriter.writeInt(parcel, 4, this.height);
      ParcelWriter.writeBoolean(parcel, 5, this.fluid);
      ParcelWriter.writeBoolean(parcel, 6, this.immersive);
      ParcelWriter.finishObjectHeader(parcel, header);
   }

   public AdSizeParcel(int width, int height, boolean fluid) {
      // Immersive and the last flag are both false here.
      this(width, height, fluid, false, false);
   }

   public AdSizeParcel(int width, int height, boolean fluid, boolean immersive) {
      // Same as the 3-argument constructor, but keeps the given immersive flag.
      this(width, height, fluid, immersive, false);
   }

   /**
    * Builds the description from width, height and a "0" for fluid or "1" otherwise: width 3,
    * height 5, fluid false gives "afma-sdk-a-v3.5.1".
    */
   public AdSizeParcel(int width, int height, boolean fluid, boolean immersive, boolean extra) {
      // The capacity is only a size hint; the builder grows if the text is longer.
      this(new StringBuilder(36 + (fluid ? "0" : "1").length())
              .append("afma-sdk-a-v")
              .append(width)
              .append(".")
              .append(height)
              .append(".")
              .append(fluid ? "0" : "1")
              .toString(), width, height, fluid, immersive);
   }
}
