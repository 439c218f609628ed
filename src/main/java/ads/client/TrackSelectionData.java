/*
 * Holds no state. The constructor only reads the length of rendererFormatSupports, so a null array
 * throws.
 */
package ads.client;

public final class TrackSelectionData {

  public TrackSelectionData(
      int[] renderer2,
      ItemArray2[] rendererFormatSupports,
      int[] mixedMimeRenderer,
      int[][][] rendererMixedMimeTypeAdaption,
      ItemArray2 overrideItemArray2) {
    int len = rendererFormatSupports.length;
  }
}
