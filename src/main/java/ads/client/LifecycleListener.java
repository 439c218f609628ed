/*
 * Gives each of the AdEventListener6 callbacks listed here an empty default body, so an
 * implementation overrides only the events it reacts to. Any callbacks not given a default here
 * stay abstract.
 */
package ads.client;

/**
 * A listener in an ad's lifecycle set (the per-request components' and SetModule's), kept with its
 * executor. The set's members are ad event listeners: the module's (SetModule's), the web view
 * holder's and the providers module's all come as AdEventListener6, and the component's
 * AdEventNotifier tells them the ad's events. A member that has nothing to do on an event ignores it.
 */
public interface LifecycleListener extends AdEventListener6 {
    @Override
    default void onAppEvent(RemoteRewardItem rewardItem, String name, String data) {
    }

    @Override
    default void onAdExposed() {
    }

    @Override
    default void onAdOpened() {
    }

    @Override
    default void onAdClosed() {
    }

    @Override
    default void onAdLeftApplication() {
    }

    @Override
    default void onAdClicked2() {
    }
}
