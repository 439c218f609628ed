/*
 * Binder-style interface (it extends IInterface) for analytics operations: ad unit exposure
 * timing, event logging, user and conditional user properties, current screen details,
 * identifiers, consent updates and a generic Bundle action.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.List;
import java.util.Map;

public interface AnalyticsInterface extends IInterface {
   void beginAdUnitExposure(String adUnitId);

   void endAdUnitExposure(String adUnitId);

   String getAppInstanceId();

   List getConditionalUserProperties(String name, String prefix);

   Map getUserProperties(String name, String prefix, boolean includeInternal);

   void setConditionalUserProperty(Bundle properties);

   void logEvent(String origin, String name, Bundle params);

   /**
    * The property value travels as an ObjectWrapper rather than a typed value.
    */
   void setUserProperty(String origin, String name, ObjectWrapper value);

   void logEventInternal(String origin, String name, Bundle params);

   void setCurrentScreen(ObjectWrapper wrapper, String screenName, String screenClass);

   /**
    * Takes a request Bundle and returns a response Bundle, so its contents are defined by the
    * caller and implementer.
    */
   Bundle performAction(Bundle request);

   long generateEventId();

   String getAppId();

   int getMaxUserProperties(String origin);

   String getScreenName();

   String getScreenClass();

   String getOrigin();

   void updateConsent(Bundle settings);
}
