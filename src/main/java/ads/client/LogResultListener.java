/*
 * Binder interface that receives result and log messages as plain strings.
 */
package ads.client;

import android.os.IInterface;

public interface LogResultListener extends IInterface {
	void onResult(String s);

	void onLog(String s);
}
