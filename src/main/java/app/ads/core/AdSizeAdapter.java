/*
 * Holds a size's width, height and name; the two-argument constructor derives the name from the
 * numbers.
 */
package app.ads.core;

/**
 * An ad size as the app asks for it, in dp: width -1 takes the screen width, height -2 a height
 * chosen from the screen height. FLUID sizes itself to its content.
 */
public final class AdSizeAdapter {
  public static final AdSizeAdapter FLUID = new AdSizeAdapter(-3, -4, "fluid");
  public static final AdSizeAdapter INVALID = new AdSizeAdapter(0, 0, "invalid");
  public static final AdSizeAdapter PLACEHOLDER = new AdSizeAdapter(0, 0, "placeholder");

  public final int width;
  public final int height;
  public final String name;

  public AdSizeAdapter(int width, int height) {
    // For example, (-1, 50) is named "FULLx50_as" and (320, -2) is named "320xAUTO_as"; any other
    // value prints as its number.
    this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x"
        + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
  }

  public AdSizeAdapter(int width, int height, String name) {
    this.width = width;
    this.height = height;
    this.name = name;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public boolean isFluid() {
    // Only the exact pair (-3, -4) counts, so a size built with width -3 alone is not fluid.
    return width == -3 && height == -4;
  }

  @Override
  public String toString() {
    return name;
  }
}
