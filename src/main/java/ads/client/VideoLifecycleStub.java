/*
 * Binder stub that turns transaction codes into video callbacks: 1 start, 2 play, 3 pause, 4 end,
 * and 5 a mute change carrying a boolean. Each handled code writes the no-exception marker after
 * its callback; other codes return false.
 */
package ads.client;

import android.os.Parcel;

public abstract class VideoLifecycleStub extends BinderBase implements VideoLifecycleCallbacks {

    public VideoLifecycleStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out, int i2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        // The mute flag, read with ParcelHelper.readBoolean, is the only argument
                        // any code carries.
                        onMuteChange(ParcelHelper.readBoolean(in));
                    } else {
                        onVideoEnd();
                    }
                } else {
                    onVideoPause();
                }
            } else {
                onVideoPlay();
            }
        } else {
            onVideoStart();
        }
        out.writeNoException();
        return true;
    }
}
