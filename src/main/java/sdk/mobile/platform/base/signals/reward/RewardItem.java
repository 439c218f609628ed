package sdk.mobile.platform.base.signals.reward;

/** The reward that a rewarded ad gives the user: its type and amount. */
public interface RewardItem {
    String getType();

    int getAmount();
}
