// Stand-in for the host's lifecycle fragment: the state it has reached (0 none, 1 created,
// 2 started, 3 resumed, 4 stopped, 5 destroyed) and the state saved with it.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class zzc {
    public int state;
    public Bundle savedState;

    public static int zza(zzc fragment) {
        return fragment.state;
    }

    public static Bundle zzb(zzc fragment) {
        return fragment.savedState;
    }
}
