/*
 * Turns a query-info call into one encoded signal string. generateSignals picks a Context and
 * starts the advertising-id lookup, with a timer on the scheduler capping how long it may take.
 * Success and failure both end in answer, which runs on the executor. answer builds a JSONObject
 * and passes either the encoded text to onSignal or an error string to onError.
 */
package ads.client;

import android.content.Context;

import ads.signals.adid.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Answers a query-info call (SignalGeneratorFactory builds it): reads the advertising-id info,
 * waiting for it at most {@link #TIMEOUT_MS}, and gives the callback the request's signals as
 * URL-safe Base64 of their JSON; without the id info the signals go without it.
 */
public final class SignalGeneratorImpl extends SignalGeneratorStub {
    /**
     * Milliseconds, passed to withTimeout together with TimeUnit.MILLISECONDS.
     */
    public static final long TIMEOUT_MS = 2000L;

    public final AdInfoProvider adInfoProvider;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public SignalGeneratorImpl(AdInfoProvider adInfoProvider, Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.adInfoProvider = adInfoProvider;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public void generateSignals(ObjectWrapper wrapper, SignalRequest request, SignalCallback callback) {
        // A wrapper holding a Context wins. A null wrapper, or one holding any other object, falls
        // back to the injected context.
        Object caller = wrapper == null ? null : ObjectWrapper2.unwrap(wrapper);
        Context from = caller instanceof Context ? (Context) caller : context;
        // The scheduler times the cap. A lookup that ends in failure, timed out or not, reaches
        // onFailure below.
        ListenableFuture<AdInfo> info = Futures.withTimeout(adInfoProvider.fetchAdInfo(from), TIMEOUT_MS, TimeUnit.MILLISECONDS, scheduler);
        Futures.addCallback(info, new FutureCallback<AdInfo>() {
            @Override
            public void onSuccess(AdInfo adInfo) {
                answer(from, request, adInfo, callback);
            }

            @Override
            public void onFailure(Throwable t) {
                AdsLog.warn("No advertising id for the signals", t);
                // The signals still go out, only without ad_id and lat.
                answer(from, request, null, callback);
            }
        }, executor);
    }

    /**
     * A null context throws NullPointerException at getPackageName, which the catch turns into
     * onError.
     */
    public static void answer(Context context, SignalRequest request, AdInfo adInfo, SignalCallback callback) {
        try {
            JSONObject signals = new JSONObject();
            signals.put("package", context.getPackageName());
            // JSONObject.put with a null value removes the key, so a request whose adUnitId is
            // null writes no ad_unit.
            if (request != null) {
                signals.put("ad_unit", request.adUnitId);
                signals.put("format", request.format);
            }
            if (adInfo != null) {
                signals.put("ad_id", adInfo.getId());
                signals.put("lat", adInfo.isLimitAdTrackingEnabled());
            }
            // With no request and no id info, the payload is only the package key.
            callback.onSignal(Base64Codec.encode(signals.toString().getBytes(StandardCharsets.UTF_8), true), null);
        } catch (JSONException | RuntimeException e) {
            // The error text is the exception's toString: its class name plus message.
            callback.onError(e.toString());
        }
    }
}
