package app.signature.time;

import android.os.SystemClock;

import app.signature.util.RealtimeClock;

/** The system's clocks. */
public final class DefaultClock implements RealtimeClock {

    public static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
