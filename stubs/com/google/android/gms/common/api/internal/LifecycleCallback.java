// Stand-in for the host's LifecycleCallback: a callback that follows the lifecycle of the
// activity that a host fragment (zzc) is attached to. The member names are the ones its callers
// use: created with the saved state, started, resumed, stopped, destroyed. It does nothing itself.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void OooO0OO(Bundle savedState) {}

    public void OooO0oO() {}

    public void OooO0o0() {}

    public void OooO0oo() {}

    public void OooO0Oo() {}
}
