package ads.client;

/**
 * The rewarded ad's events as StatusCallbackAdapter takes them: its start, its stop, and the reward
 * that it grants (null when the grant carries none).
 */
public interface AdLifecycleListener {
    void onStarted();

    void onStopped();

    void onError(RewardItem reward);
}
