/*
 * Collects touch statistics from MotionEvents and, on request, turns them into encoded signal
 * strings for a view or a click. recordTouchEvent updates counters, path length and a short
 * history of touch-up copies; collecting click signals sets touchReset, so the next recorded event
 * first clears all of that. collectSignals asks a subclass for a SignalReport builder, times the
 * work through an optional ErrorReporter, and returns the encoded report or a numeric code string.
 * setDimensions swaps lastEvent for a synthetic touch-up. Subclasses supply the report builders,
 * the stack hash and per-move bucket counts.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class TouchTracker implements AdSignals {
    /**
     * Shared by every instance; passed as is to LicenseLoader.initialize, and while it is null
     * collectSignals makes no latency reports.
     */
    public static volatile AdRequestTask signalService;
    public MotionEvent lastEvent;
    public double totalDistance;
    public double lastRawX;
    public double lastRawY;
    public float downY;
    public float downX;
    public float downRawX;
    public float downRawY;
    /**
     * Up to six copies of recent touch-up events, oldest first; this list owns them and recycles
     * each one it drops or clears.
     */
    public LinkedList<MotionEvent> recentEvents = new LinkedList<>();
    public long downCount = 0;
    public long moveCount = 0;
    public long upCount = 0;
    public long cancelCount = 0;
    /**
     * Holds getStackHash's result for the call stack at the latest touch-up; it keeps its old
     * value when that call throws.
     */
    public long stackDepth = 0;
    public long historySizeSum = 0;
    public long sampleCount = 0;
    /**
     * Set by each click signal collection and consumed by the next recordTouchEvent, which clears
     * all counters and history before counting its event.
     */
    public boolean touchReset = false;
    public boolean hasTouched = false;
    public DisplayMetrics displayMetrics;

    public TouchTracker(Context context) {
        // Any failure here, from the flag read to the resource lookup, is swallowed, so
        // construction never throws but displayMetrics may stay null; then setDimensions sets
        // lastEvent to null and move events skip the sampleCount sum.
        try {
            if (AdLogger.getDeviceInfo().getValue(AdFlags.initEncoderEagerly)) {
                SignalEncoder.prepare();
            } else {
                LicenseLoader.initialize(signalService);
            }
            this.displayMetrics = context.getResources().getDisplayMetrics();
        } catch (Throwable th) {
        }
    }

    @Override // ads.client.AdSignals
    public final String getClickSignals(Context context, String str, View view) {
        return getClickSignalsFromActivity(context, str, view, null);
    }

    @Override // ads.client.AdSignals
    public final String getViewSignals(Context context) {
        // When the flag forbids it, a call from the main thread throws IllegalStateException;
        // otherwise collection runs on whatever thread calls.
        if (!AdUtils.isMainThread() || !AdLogger.getDeviceInfo().getValue(AdFlags.forbidUiThreadSignals).booleanValue()) {
            return collectSignals(context, null, false, null, null, null);
        }
        throw new IllegalStateException("The caller must not be called from the UI thread.");
    }

    @Override // ads.client.AdSignals
    public final void setDimensions(int i, int i2, int i3) {
        MotionEvent motionEvent = this.lastEvent;
        // A touch-up's copy is also held in recentEvents, which recycles it itself.
        if (motionEvent != null && !this.recentEvents.contains(motionEvent)) {
            motionEvent.recycle();
        }
        // Coordinates are scaled by display density, e.g. i=100, i2=50 at density 2.0 give a
        // synthetic ACTION_UP (action 1) at (200, 100) with event time i3.
        if (this.displayMetrics != null) {
            float f = this.displayMetrics.density;
            this.lastEvent = MotionEvent.obtain(0, (long) i3, 1, ((float) i) * f, ((float) i2) * f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            this.lastEvent = null;
        }
        // hasTouched stays false until the next recordTouchEvent.
        this.hasTouched = false;
    }

    @Override // ads.client.AdSignals
    public final String getClickSignalsFromActivity(Context context, String str, View view, Activity activity) {
        return collectSignals(context, str, true, view, activity, null);
    }

    @Override // ads.client.AdSignals
    public final void recordTouchEvent(MotionEvent motionEvent) {
        // A reset pending from the last click clears counters and recycles the history before this
        // event counts, so each click's signals cover only touches since the previous click
        // collection.
        if (this.touchReset) {
            this.downCount = 0;
            this.upCount = 0;
            this.moveCount = 0;
            this.cancelCount = 0;
            this.stackDepth = 0;
            this.historySizeSum = 0;
            this.sampleCount = 0;
            Iterator<MotionEvent> it = this.recentEvents.iterator();
            while (it.hasNext()) {
                it.next().recycle();
            }
            this.recentEvents.clear();
            this.lastEvent = null;
            this.touchReset = false;
        }
        // Action 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE and 3 ACTION_CANCEL; getAction keeps
        // pointer-index bits, so multi-touch pointer actions match none of these cases.
        switch (motionEvent.getAction()) {
            case 0:
                // A down starts a new path at its raw point, and each move or up adds the straight
                // distance from the previous point, e.g. down at (0,0), move to (3,4), up at (3,4)
                // gives totalDistance 5.
                this.totalDistance = 0.0d;
                this.lastRawX = (double) motionEvent.getRawX();
                this.lastRawY = (double) motionEvent.getRawY();
                break;
            case 1:
            case 2:
                double rawX = (double) motionEvent.getRawX();
                double rawY = (double) motionEvent.getRawY();
                double d = rawX - this.lastRawX;
                double d2 = rawY - this.lastRawY;
                this.totalDistance += Math.sqrt((d * d) + (d2 * d2));
                this.lastRawX = rawX;
                this.lastRawY = rawY;
                break;
        }
        switch (motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                this.downCount++;
                break;
            case 1:
                // A copy is kept because the framework may recycle the passed event after
                // dispatch; the copy becomes lastEvent and joins the history.
                this.lastEvent = MotionEvent.obtain(motionEvent);
                this.recentEvents.add(this.lastEvent);
                // Caps the history at six: adding a seventh removes and recycles the oldest copy.
                if (this.recentEvents.size() > 6) {
                    this.recentEvents.remove().recycle();
                }
                this.upCount++;
                try {
                    // A fresh Throwable captures the current call stack; if hashing throws, the
                    // previous stackDepth is kept.
                    this.stackDepth = getStackHash(new Throwable().getStackTrace());
                    break;
                } catch (SignalException e) {
                    break;
                }
            case 2:
                // Counts every sample, the batched historical ones plus the current one, e.g. an
                // event holding 3 history entries adds 4.
                this.moveCount += (long) (motionEvent.getHistorySize() + 1);
                try {
                    BucketCounts counts = extractTouchInfo(motionEvent);
                    // Each sum grows only when both of its buckets are present, sampleCount also
                    // needs displayMetrics, and an exception from extractTouchInfo skips both
                    // sums.
                    boolean z = (counts == null || counts.bucket3 == null || counts.bucket6 == null) ? false : true;
                    if (z) {
                        this.historySizeSum = counts.bucket6 + counts.bucket3 + this.historySizeSum;
                    }
                    boolean z2 = (this.displayMetrics == null || counts == null || counts.bucket4 == null || counts.bucket7 == null) ? false : true;
                    if (z2) {
                        this.sampleCount = counts.bucket7 + counts.bucket4 + this.sampleCount;
                        break;
                    } else {
                        break;
                    }
                } catch (SignalException e2) {
                    break;
                }
            case 3:
                this.cancelCount++;
                break;
        }
        // Set after every event, including actions that match no case.
        this.hasTouched = true;
    }

    /**
     * bytes carries an optional serialized SignalsConfig; null, empty or unparseable bytes all
     * give a null config, which fetchSignals then receives.
     */
    public final String collectSignals(Context context, String str, boolean isClick, View view, Activity activity, byte[] bytes) {
        SignalReport.Callback builder = null;
        SignalsConfig config;
        try {
            if (bytes == null || bytes.length <= 0) {
                config = null;
            } else {
                config = SignalsConfig.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
            }
        } catch (DecodeException e) {
            config = null;
        }
        // Latency is reported only when signalService is set and the flag is on; otherwise
        // reporter is null and each report call below is skipped.
        ErrorReporter2 reporter = (signalService == null || !AdLogger.getDeviceInfo().getValue(AdFlags.reportSignalLatency).booleanValue()) ? null : signalService.getErrorReporter();
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // touchReset is armed only after createViewSignals returns; if it throws, the touch
            // history is kept for the next collection.
            if (isClick) {
                builder = createViewSignals(context, view, activity);
                this.touchReset = true;
            } else {
                builder = fetchSignals(context, config);
            }
            if (reporter != null) {
                // Build timing is reported as 1000 for a view or 1002 for a click, and a failed
                // build as 1001 or 1003 with the exception.
                reporter.report(isClick ? 1002 : 1000, -1, System.currentTimeMillis() - currentTimeMillis);
            }
        } catch (Exception e2) {
            if (reporter != null) {
                reporter.reportWithError(isClick ? 1003 : 1001, -1, System.currentTimeMillis() - currentTimeMillis, e2);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        try {
            // A failed build or an empty report returns the string "5", and an exception while
            // building or encoding returns "7", so callers get these codes instead of an encoded
            // signal.
            if (builder == null) {
                return Integer.toString(5);
            }
            if (((SignalReport) builder.build()).getSerializedSize() == 0) {
                return Integer.toString(5);
            }
            // Encoding is timed from its own start time, separately from the build, and reported
            // as 1004 for a view or 1006 for a click.
            String encoded = SignalEncoder.encode((SignalReport) builder.build(), str);
            if (reporter == null) {
                return encoded;
            }
            int i = isClick ? 1006 : 1004;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            String result = encoded;
            reporter.report(i, -1, currentTimeMillis3);
            return result;
        } catch (Exception e3) {
            String num = Integer.toString(7);
            if (reporter == null) {
                return num;
            }
            int i2 = isClick ? 1007 : 1005;
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
            String result = num;
            reporter.reportWithError(i2, -1, currentTimeMillis4, e3);
            return result;
        }
    }

    /**
     * Subclass hooks: the two builder methods may return null, which collectSignals turns into
     * code "5", and SignalException from the other two is ignored by recordTouchEvent.
     */
    public abstract SignalReport.Callback fetchSignals(Context context, SignalsConfig config);

    public abstract long getStackHash(StackTraceElement[] stackTrace) throws SignalException;

    public abstract SignalReport.Callback createViewSignals(Context context, View view, Activity activity);

    public abstract BucketCounts extractTouchInfo(MotionEvent event) throws SignalException;
}
