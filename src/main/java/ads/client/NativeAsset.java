/*
 * Holds one named native ad asset. Each constructor fills either text or image, leaves the other
 * null and sets type to match, so readers should check type before reading a value.
 */
package ads.client;

/** A named asset of a native ad, as AssetListParser reads it: a string or an image. */
public final class NativeAsset {
    public final String name;
    public final String text;
    public final NativeAdImageParcel image;
    /** 1 for a string asset, 2 for an image asset, as AssetListParser numbers them. */
    public final int type;

    public NativeAsset(String name, String text) {
        this.name = name;
        this.text = text;
        this.image = null;
        this.type = 1;
    }

    public NativeAsset(String name, NativeAdImageParcel image) {
        this.name = name;
        this.text = null;
        this.image = image;
        this.type = 2;
    }
}
