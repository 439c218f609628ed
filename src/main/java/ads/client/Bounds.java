/*
 * Immutable rectangle stored as its four edges, built from an origin plus a size, with an integer
 * mode flag.
 */
package ads.client;

import androidx.annotation.Keep;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public final class Bounds {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int mode;

    /**
     * Right and bottom are derived here: left 10 with width 5 gives right 15, and a negative width
     * gives right below left.
     */
    public Bounds(float left, float top, float width, float height, int mode) {
        this.left = left;
        this.top = top;
        this.right = left + width;
        this.bottom = top + height;
        this.mode = mode;
    }

    public final float getLeft() {
        return left;
    }

    public final float getTop() {
        return top;
    }

    public final float getRight() {
        return right;
    }

    public final float getBottom() {
        return bottom;
    }

    public final int getMode() {
        return mode;
    }
}
