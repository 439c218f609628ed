/*
 * Keeps only the width, height and density given to its constructor; the type, fluid flags and
 * padding arguments are accepted but not stored.
 */
package ads.client;

/**
 * Holds a width, a height and a density.
 */
public final class SizeSpec
{
    public final int width;
    public final int height;
    public final float density;

    public SizeSpec(int type, int width, int height, float density, boolean fluidWidth, boolean fluidHeight, int paddingTop, int paddingBottom, int paddingLeft, boolean paddingRight)
    {
        this.width = width;
        this.height = height;
        this.density = density;
    }

}
