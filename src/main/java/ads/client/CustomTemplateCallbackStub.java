/*
 * Turns an incoming binder transaction into a listener call: the strong binder read from the data
 * parcel is wrapped as a template ad and passed to onTemplateAdLoaded, and the reply records that
 * no exception occurred.
 */
package ads.client;

/**
 * Serving side of the custom-template ad loaded listener (CustomTemplateListener): code 1 carries
 * the loaded ad's binder.
 */
public abstract class CustomTemplateCallbackStub extends BinderBase implements CustomTemplateListener {
    public CustomTemplateCallbackStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        // Any other transaction code is left unhandled by returning false.
        if (code != 1) {
            return false;
        }
        onTemplateAdLoaded(NativeCustomTemplateAdStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
