/*
 * Binder-exposed interface that reports one aspect ratio as a float.
 */
package ads.client;

import android.os.IInterface;

public interface AspectRatioProvider extends IInterface {

    float getAspectRatio();
}
