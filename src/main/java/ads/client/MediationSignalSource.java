/*
 * collect runs on the executor inside Futures.transform, and its JSON text is wrapped in a
 * BundleStringSetter. collect walks the keys of the network extras one at a time. For each key it
 * gets an adapter from the creator, then starts collectSignals with a callback that fills a
 * one-slot array and opens a latch. It then blocks for up to TIMEOUT_MILLIS before moving to the
 * next class. Total time therefore grows with the number of extras keys.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.core.AdFormat;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ipc.objectwrapper.ObjectWrapper2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request's mediation signals: each bidding (RTB) adapter whose class the request's network
 * extras name (the extras that the app stores under an adapter's class name) is created by the
 * root's adapter creator and collects its signals for the request's format, with those extras.
 * The signals, by adapter class, go into the request's bundle as one JSON text under "rtb"
 * (BundleStringSetter). A class that is no bidding adapter, or whose signals fail or don't come
 * within a second, adds none.
 */
public final class MediationSignalSource implements StateSource<Callback3<Bundle>> {
    /**
     * The timeout applies per adapter, not in total: three adapters that never answer hold the
     * executor thread for about 3000 ms.
     */
    public static final long TIMEOUT_MILLIS = 1000;

    public final Executor executor;
    public final ScheduledClient adapterCreator;
    public final Context context;
    public final AdSlot slot;
    public final AdFormat format;

    public MediationSignalSource(Executor executor, ScheduledClient adapterCreator, Context context, AdSlot slot, AdFormat format) {
        this.executor = executor;
        this.adapterCreator = adapterCreator;
        this.context = context;
        this.slot = slot;
        this.format = format;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // The immediate future only carries this source into transform. With no extras, collect
        // yields an empty object, so the bundle value is "{}".
        return Futures.transform(Futures.immediateSuccessful(this), source -> new BundleStringSetter(collect().toString()), executor);
    }

    /** The signals of the request's bidding adapters, by class name. */
    public final JSONObject collect() {
        JSONObject signals = new JSONObject();
        // Both a missing request and a request without network extras give an empty object, and no
        // adapter is created.
        Bundle networkExtras = slot.adRequest == null ? null : slot.adRequest.customTargeting;
        if (networkExtras == null) {
            return signals;
        }
        for (String className : networkExtras.keySet()) {
            // Each class gets a fresh slot and latch, so a late answer from an earlier adapter can
            // only write into that adapter's own slot.
            String[] answer = new String[1];
            CountDownLatch answered = new CountDownLatch(1);
            try {
                IAdLoaderService adapter = adapterCreator.createRtbAdapter(className);
                // When the creator returns null, the class is skipped without waiting.
                if (adapter == null) {
                    continue;
                }
                // The format name is lower-cased with Locale.ROOT, so the text sent does not
                // change with the device's language. The class's own extras bundle is passed along
                // with the slot's size.
                adapter.collectSignals(ObjectWrapper2.wrap(context), format.name().toLowerCase(Locale.ROOT), networkExtras.getBundle(className),
                        new Bundle(), new AdSizeParcel(slot.adSize.name, slot.adSize.width, slot.adSize.height, false, false),
                        new SignalsCallbackStub() {
                            @Override
                            public void onSuccess(String collected) {
                                answer[0] = collected;
                                // The slot is written before countDown, so the waiting thread sees
                                // the answer once await returns true.
                                answered.countDown();
                            }

                            @Override
                            public void onFailure(String error) {
                                AdsLog.warn("No signals from " + className + ": " + error);
                                // Counting down on failure ends the wait at once; answer[0] stays
                                // null, so nothing is put for this class.
                                answered.countDown();
                            }
                        });
            } catch (RemoteException | RuntimeException e) {
                AdsLog.debug("No bidding adapter " + className);
                continue;
            }
            try {
                // await returns false on timeout. Both a timeout and a failure with a null slot
                // leave this class out of the result.
                if (answered.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS) && answer[0] != null) {
                    signals.put(className, answer[0]);
                }
            } catch (InterruptedException | JSONException e) {
                AdsLog.warn("No signals from " + className, e);
            }
        }
        return signals;
    }
}
