package ads.client;

import android.os.IInterface;

/**
 * Binder interface of the remote creator of native ad view holder delegates
 * (INativeAdViewHolderDelegateCreator) that NativeAdViewHolderDelegateCreatorLoader loads. No
 * caller in the tree calls a method of it yet.
 */
public interface ViewHolderDelegateCreator extends IInterface {
}
