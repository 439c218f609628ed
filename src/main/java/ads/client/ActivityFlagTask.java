/*
 * Reads a boolean feature flag, calls a reflected static method with the view, the activity and
 * that flag, then copies the returned width, height and, only when the flag is true, top activity
 * name into the shared callback.
 */
package ads.client;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ActivityFlagTask extends TimedTask {
    public final View view;
    public final Activity activity;

    public ActivityFlagTask(AdRequestTask task, String fieldName, String displayName, SignalReport.Callback callback, int p7, int param, View view, Activity activity) {
		super(task, fieldName, displayName, callback, p7, 62);
		this.view = view;
		this.activity = activity;
	}

	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException {
		// A null view leaves the callback untouched.
		if (view == null) {
			return;
		}
		Flag<Boolean> flag = FeatureFlags.ACTIVITY_FLAG;
		boolean flagValue = AdLogger.getInstance().getFlagValue(flag).booleanValue();
		// The result array holds width and height as Long at indexes 0 and 1, and a String name at
		// index 2 that is read only when the flag is set.
		Object[] returnValues = (Object[]) method.invoke(null, new Object[]{view, activity, Boolean.valueOf(flagValue)});
		// Holding the callback's lock writes these fields as one step for any other code that
		// locks the same callback.
		synchronized (callback) {
			callback.setWidth(((Long) returnValues[0]).longValue());
			callback.setHeight(((Long) returnValues[1]).longValue());
			if (flagValue) {
				callback.setTopActivityName((String) returnValues[2]);
			}
		}
	}
}
