/*
 * Calls setEnabled on the owner with true when the device is unlocked (ACTION_USER_PRESENT) and
 * with false when the screen turns off; any other action is ignored.
 */
package ads.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final PermissionUtil owner;

    public ScreenStateReceiver(PermissionUtil permissionUtil) {
        this.owner = permissionUtil;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            PermissionUtil.setEnabled(owner, true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            PermissionUtil.setEnabled(owner, false);
        }
    }
}
