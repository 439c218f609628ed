/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the request that a native
 * adapter is handed, as AdRequestInfo serves it. Only the members that it implements.
 */
package ads.signals.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import app.nativead.model.ResolvedOptions;

public interface MediationRequestInfo {
    Date getBirthday();

    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    boolean isTestMode();

    boolean isTestDevice();

    boolean hasFlag2Or6();

    ResolvedOptions getNativeAdOptions();

    Map<String, Boolean> getCustomTargeting();

    boolean hasFlag3();

    boolean hasFlag6();

    boolean hasFlag1Or6();

    int getOrientation();
}
