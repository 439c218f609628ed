/*
 * Declares the clearcut logger's binder calls: two ways to start with a wrapped object and a
 * string, setters for experiment ids, data, event type and code, and log.
 */
package ads.client;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import android.os.IInterface;

/** Binder interface of the clearcut logger (IClearcut). */
public interface ClearcutService extends IInterface {
    void log();

    void start(ObjectWrapper objectWrapper, String str);

    void setExperimentIds(int[] ids);

    void setData(byte[] bytes);

    void setEventType(int i);

    void setEventCode(int i);

    void startWithExtra(ObjectWrapper objectWrapper, String str, String extra);
}
