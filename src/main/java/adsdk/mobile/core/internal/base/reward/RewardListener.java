package adsdk.mobile.core.internal.base.reward;

/**
 * Listens for a reward an ad grants. The rendering component collects these listeners in a set; no caller calls a method on it.
 */
public interface RewardListener {
}
