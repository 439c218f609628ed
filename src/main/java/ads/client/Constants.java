/*
 * Holds two integer type constants, with values 1 and 3.
 */
package ads.client;

public final class Constants {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
}
