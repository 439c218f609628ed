/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the base that an app's
 * custom event class extends; AdapterCreator.isCustomEventClass tests a class against it.
 */
package ads.mediation.customevent;

public interface CustomEventBase {}
