/*
 * Holds an ad size as requested dp values, resolved pixel values, a name, flags and optional sub
 * sizes, and writes them to a parcel under fixed field ids. Sizes come from explicit field values,
 * fixed presets, or one or more AdSizeAdapter values resolved against the display metrics of a
 * Context. A requested width of -1 means full screen width, and a requested height of -2 means a
 * height picked from the screen height by heightForDensity.
 */
package ads.client;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import app.ads.core.AdSizeAdapter;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
public final class AdSize extends ParcelableBase {

  public static final Parcelable.Creator<AdSize> CREATOR = new AdSizeCreator();

  public AdSize(
      String name,
      int height,
      int heightPixels,
      boolean useTouchView,
      int width,
      int widthPixels,
      AdSize[] subSizes,
      boolean isFlexible,
      boolean useFluidWidth,
      boolean isAdaptive) {
    // The parameter names do not line up with the fields: height goes to requestedHeight,
    // heightPixels to height, useTouchView to fullWidth, and the same pattern holds for width.
    this.name = name;
    this.requestedHeight = height;
    this.height = heightPixels;
    this.fullWidth = useTouchView;
    this.requestedWidth = width;
    this.width = widthPixels;
    this.subSizes = subSizes;
    this.isFlexible = isFlexible;
    this.useFluidWidth = useFluidWidth;
    this.isAdaptive = isAdaptive;
  }

  public final String name;

  /** Requested height in dp. */
  public final int requestedHeight;

  /** Height in pixels. */
  public final int height;

  public final boolean fullWidth;
  /** Requested width in dp. */
  public final int requestedWidth;

  /** Width in pixels. */
  public final int width;

  public final AdSize[] subSizes;

  public final boolean isFlexible;

  /** Whether the primary size was fluid. */
  public final boolean useFluidWidth;

  /**
   * Unlike the other fields this one is not final, so it can change after construction.
   */
  public boolean isAdaptive;

  /**
   * Interstitial preset with fullWidth set and every dimension zero.
   */
  public AdSize() {
    this(
        "interstitial_mb",
        /* requestedHeight= */ 0,
        /* height= */ 0,
        /* fullWidth= */ true,
        /* requestedWidth= */ 0,
        /* width= */ 0,
        /* subSizes= */ null,
        /* isFlexible= */ false,
        /* useFluidWidth= */ false,
        /* isAdaptive= */ false);
  }

  public AdSize(Context context, AdSizeAdapter adSize) {
    this(context, new AdSizeAdapter[] {adSize});
  }

  /**
   * Creates a size from the given sizes. The first one sets the dimensions; when there is more
   * than one, each of them also becomes a sub size.
   */
  public AdSize(Context context, AdSizeAdapter[] adSizeAdapters) {
    // The array must have at least one element; an empty array throws at index 0.
    AdSizeAdapter primaryAdSize = adSizeAdapters[0];
    fullWidth = false;
    boolean useFluidSize = primaryAdSize.isFluid();
    useFluidWidth = useFluidSize;
    // A fluid primary takes both dimensions from AdSizeAdapter.FLUID instead of from itself.
    if (useFluidSize) {
      requestedHeight = AdSizeAdapter.FLUID.getHeight();
      requestedWidth = AdSizeAdapter.FLUID.getWidth();
    } else {
      requestedHeight = primaryAdSize.getHeight();
      requestedWidth = primaryAdSize.getWidth();
    }

    boolean isFullWidth = requestedWidth == -1;
    boolean isFluidHeight = requestedHeight == -2;
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int realWidth;
    if (isFullWidth) {
      AdLogger.getAdStorage();
      // Only when both AdUtils checks pass is the navigation bar width subtracted from the pixel
      // width; otherwise the full display width is kept.
      if (AdUtils.isSmallLandscape(context)) {
        AdLogger.getAdStorage();
        if (AdUtils.isSameRealAndDisplaySize(context)) {
          int widthPixels = displayMetrics.widthPixels;
          AdLogger.getAdStorage();
          width = widthPixels - AdUtils.getNavigationBarWidth(context);
        } else {
          width = displayMetrics.widthPixels;
        }
      } else {
        width = displayMetrics.widthPixels;
      }
      // Width in dp, rounded up unless only a tiny fraction is left over.
      double widthDp = width / displayMetrics.density;
      int widthDpInt = (int) widthDp;
      // For example, 1080 px at density 2.625 gives 411.43 dp, and the 0.43 fraction rounds it up
      // to 412; 1080 px at density 3.0 gives exactly 360 and stays 360.
      if (widthDp - widthDpInt >= 0.01) {
        widthDpInt++;
      }
      realWidth = widthDpInt;
    } else {
      realWidth = requestedWidth;
      AdLogger.getAdStorage();
      width = AdUtils.dpToPixels(displayMetrics, requestedWidth);
    }
    // rawHeight stays in dp here; only the next line converts it to pixels.
    int rawHeight = isFluidHeight ? heightForDensity(displayMetrics) : requestedHeight;
    AdLogger.getAdStorage();
    height = AdUtils.dpToPixels(displayMetrics, rawHeight);
    if (isFullWidth || isFluidHeight) {
      // For a full-width size 412 dp wide with a 50 dp height, the name becomes "412x50_as"; the
      // 26 is only the builder's starting capacity.
      name = new StringBuilder(26).append(realWidth).append("x").append(rawHeight).append("_as")
                 .toString();
    } else if (useFluidSize) {
      // Reached only when the fluid dimensions are neither sentinel, and then the name is fixed
      // regardless of those dimensions.
      name = "320x50_mb";
    } else {
      name = primaryAdSize.toString();
    }
    // With several adapters, every one of them, including the primary at index 0, becomes a sub
    // size. Each one is built from a single-element array, so the sub sizes themselves have null
    // subSizes.
    if (adSizeAdapters.length > 1) {
      subSizes = new AdSize[adSizeAdapters.length];
      for (int i = 0; i < adSizeAdapters.length; i++) {
        subSizes[i] = new AdSize(context, adSizeAdapters[i]);
      }
    } else {
      subSizes = null;
    }
    isFlexible = false;
    isAdaptive = false;
  }

  /**
   * Reward preset, built like the default interstitial one except for its name.
   */
  public static AdSize reward() {
    return new AdSize(
        "reward_mb",
        /* requestedHeight= */ 0,
        /* height= */ 0,
        /* fullWidth= */ true,
        /* requestedWidth= */ 0,
        /* width= */ 0,
        /* subSizes= */ null,
        /* isFlexible= */ false,
        /* useFluidWidth= */ false,
        /* isAdaptive= */ false);
  }

  /**
   * Converts the screen height to dp by truncation and picks 32, 50 or 90. For example, 1920 px at
   * density 3.0 gives 640 dp, which falls in the 401 to 720 range and returns 50.
   */
  public static int heightForDensity(DisplayMetrics displayMetrics) {
    int screenHeightInDp = (int) (displayMetrics.heightPixels / displayMetrics.density);
    if (screenHeightInDp <= 400) {
      return 32;
    } else {
      return screenHeightInDp <= 720 ? 50 : 90;
    }
  }

  /**
   * Turns the dp height from heightForDensity back into pixels with truncation; 50 dp at density
   * 3.0 gives 150 px.
   */
  public static int heightInPixels(DisplayMetrics displayMetrics) {
    int screenHeightInDp = heightForDensity(displayMetrics);
    return (int) (screenHeightInDp * displayMetrics.density);
  }

  public static int screenWidth(DisplayMetrics displayMetrics) {
    return displayMetrics.widthPixels;
  }

  /** Returns a flexible 320x50 banner size; the context is not used. */
  public static AdSize banner320x50(Context context) {
    return new AdSize(
        /* name= */ "320x50_mb",
        /* requestedHeight= */ 0,
        /* height= */ 0,
        /* fullWidth= */ false,
        /* requestedWidth= */ 0,
        /* width= */ 0,
        /* subSizes= */ null,
        /* isFlexible= */ true,
        /* useFluidWidth= */ false,
        /* isAdaptive= */ false);
  }

  /** Writes the contents of this type into the given parcel. */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The field writes sit between beginHeader and finishHeader, which is passed the start
    // position returned here. Each field carries a fixed id from 2 to 11, and a reader must use
    // the same ids.
    int start = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeString(dest, 2, this.name, false);
    ParcelWriter.writeInt(dest, 3, this.requestedHeight);
    ParcelWriter.writeInt(dest, 4, this.height);
    ParcelWriter.writeBoolean(dest, 5, this.fullWidth);
    ParcelWriter.writeInt(dest, 6, this.requestedWidth);
    ParcelWriter.writeInt(dest, 7, this.width);
    ParcelWriter.writeTypedArray(dest, 8, this.subSizes, flags, false);
    ParcelWriter.writeBoolean(dest, 9, this.isFlexible);
    ParcelWriter.writeBoolean(dest, 10, this.useFluidWidth);
    ParcelWriter.writeBoolean(dest, 11, this.isAdaptive);
    ParcelWriter.finishHeader(dest, start);
  }
}
