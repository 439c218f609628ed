package app.ads.core;

/**
 * The public ad size: a width and height in dp and the name the ad service knows the size by.
 * Width -1 asks for the screen's width and height -2 for a height chosen from the screen's
 * (ads.client.AdSize works both out); FLUID's width is the -3 that the service's fluid dimensions
 * carry.
 */
public final class AdSizeAdapter {
  public static final AdSizeAdapter FLUID = new AdSizeAdapter(-3, -4, "fluid");
  public static final AdSizeAdapter INVALID = new AdSizeAdapter(0, 0, "invalid");
  /** The size of a placeholder entry in a response's size list. */
  public static final AdSizeAdapter PLACEHOLDER = new AdSizeAdapter(0, 0, "placeholder");

  public final int width;
  public final int height;
  public final String name;

  public AdSizeAdapter(int width, int height) {
    this(width, height, width + "x" + height + "_as");
  }

  public AdSizeAdapter(int width, int height, String name) {
    this.width = width;
    this.height = height;
    this.name = name;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  public final boolean isFluid() {
    return width == -3 && height == -4;
  }

  /** The name, which ads.client.AdSize sends as the size's name. */
  @Override
  public final String toString() {
    return name;
  }
}
