package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy that forwards ad events to a remote IAdListener
 * as transactions with fixed codes.
 */
public final class AdListenerProxy3 extends BinderProxyBase implements AdEventListener5 {

    // Binds the binder with the IAdListener interface descriptor.
    public AdListenerProxy3(IBinder binder) {
        // The descriptor is the interface token the receiving side expects; changing it breaks
        // every call.
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * This method is invoked when an ad fails to load.
     * @param errorCode The error code indicating the reason for the ad failure.
     */
    public final void onAdFailedToLoad(int errorCode) {
        // Obtain a Parcel object to be filled with the method data
        Parcel obtainedParcel = this.obtainParcel();
        obtainedParcel.writeInt(errorCode); // Writes the error code to the parcel

        // Sends the transaction to notify that the ad failed to load
        this.transact(2, obtainedParcel);
    }

    /**
     * This method is called when the user clicks on an ad.
     */
    public final void onAdClicked() {
        // Transaction codes are the contract with the remote listener: closed 1, failed 2, left
        // application 3, loaded 4, opened 5, clicked 6, impression 7. Renumbering any of them
        // invokes a different callback on the other side.
        this.transact(6, this.obtainParcel());
    }

    /**
     * This method is invoked when an ad is closed.
     */
    public final void onAdClosed() {
        this.transact(1, this.obtainParcel());
    }

    /**
     * This method is called to report an ad impression.
     */
    public final void onAdImpression() {
        this.transact(7, this.obtainParcel());
    }

    /**
     * This method is called when a user leaves an application via an ad.
     */
    public final void onAdLeftApplication() {
        this.transact(3, this.obtainParcel()); // Code 3 is for onAdLeftApplication
    }

    /**
     * This method reports a successful ad load.
     */
    public final void onAdLoaded() {
        this.transact(4, this.obtainParcel());
    }

    /**
     * This method reports that an ad was opened.
     */
    public final void onAdOpened() {
        this.transact(5, this.obtainParcel());
    }
}
