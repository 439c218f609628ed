/*
 * Adapter-facing listener that forwards banner and interstitial load failures to an
 * AdEventCallbacks. Both onFailedToReceiveAd overloads log the error, touch AdLogger.getAdStorage,
 * and then act depending on the thread. On the main thread they call listener.onAdFailedToLoad
 * with the error converted by RequestConverter.toErrorCode. Off the main thread they log warning
 * #008 and post a task to AdUtils.MAIN_HANDLER instead, so the listener is only called directly
 * from the main thread. A RemoteException from the listener is logged as #007 and not rethrown.
 */
package ads.client;

import android.os.RemoteException;

import ads.legacy.LoadError;
import ads.legacy.mediation.AdNetworkExtras;
import ads.legacy.mediation.BannerListener;
import ads.legacy.mediation.InterstitialListener;
import ads.legacy.mediation.ServerParameters;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;

@Retained
public final class MediationAdListener<NETWORK_EXTRAS extends AdNetworkExtras, SERVER_PARAMETERS extends ServerParameters>
        implements
        BannerListener, InterstitialListener {

  public final AdEventCallbacks listener;

  public MediationAdListener(AdEventCallbacks listener) {
    this.listener = listener;
  }

  /**
   * Static accessor for listener, used by code that holds only the MediationAdListener.
   */
  public static AdEventCallbacks getListener(MediationAdListener<?, ?> adListener) {
    return adListener.listener;
  }

  @Override
  public final void onFailedToReceiveAd(MediationBannerAdapter<?, ?> adapter,
                                  LoadError errorCode) {
    // String.valueOf turns a null errorCode into the text "null" instead of throwing.
    String errorReceived = String.valueOf(errorCode);
    // The 47 added to the capacity is the length of the literal prefix; an error text of 7
    // characters gives a capacity of 54.
    AdsLog.debug(new StringBuilder(String.valueOf(errorReceived).length() +
            47)
            .append("Adapter called onFailedToReceiveAd with error. ")
            .append( errorReceived
            )
            .toString()
    );
    AdLogger.getAdStorage();
    // Off the main thread the listener is not called here; the RemoteCallRunnable posted with this
    // listener and errorCode does the delivery later.
    if (!AdUtils.isOnMainThread()) {
      AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", null);
      AdUtils.MAIN_HANDLER.post(new RemoteCallRunnable(this,errorCode));
    } else {
      try {
        // The interface does not declare RemoteException, but the remote proxy may throw it.
        if (false) {
          throw (RemoteException) null;
        }
        // The adapter's LoadError is mapped to the int code the remote listener expects.
        listener.onAdFailedToLoad(RequestConverter.toErrorCode(errorCode));
      } catch (RemoteException exception) {
        AdsLog.warnWithLocation("#007 Could not call remote method.", exception);
      }
    }
  }

  @Override
  public final void onFailedToReceiveAd(MediationInterstitialAdapter<?, ?> adapter,
                                  LoadError errorCode) {
    // Same flow as the banner overload, except that the message ends with a period and a
    // RemoteCallTask is posted when off the main thread.
    String errorReceieved = String.valueOf(errorCode);
    // Prefix of 46 characters plus the trailing period gives the 47 added here.
    AdsLog.debug(new StringBuilder(errorReceieved.length() +
            47)
            .append("Adapter called onFailedToReceiveAd with error ")
            .append(errorReceieved).append(".")
            .toString()
    );
    AdLogger.getAdStorage();
    if (!AdUtils.isOnMainThread()) {
      AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", null);
      AdUtils.MAIN_HANDLER.post(new RemoteCallTask(this, errorCode));
    } else {
      try {
        // The interface does not declare RemoteException, but the remote proxy may throw it.
        if (false) {
          throw (RemoteException) null;
        }
        listener.onAdFailedToLoad(RequestConverter.toErrorCode(errorCode));
      } catch (RemoteException exception) {
        AdsLog.warnWithLocation("#007 Could not call remote method.", exception);
      }
    }
  }
}
