/*
 * Base for renderers that move through a state machine held in the public state field. prepare
 * goes from 0 to whatever supportsFormat returns, enable goes from 1 to 2, start from 2 to 3, stop
 * from 3 back to 2, and disable from 2 back to 1. Each transition checks its precondition with
 * Preconditions.checkState before changing state, then calls the matching hook that subclasses may
 * override.
 */
package ads.client;

public abstract class BaseRenderer2 implements ResultCallback4 {
    public int state;

    public BaseRenderer2() {
        super();
    }

    public abstract long getBufferedPositionUs();

    public abstract long getPositionUs();

    public abstract long getStreamPositionUs();

    public abstract boolean isReady();

    public abstract boolean isSourceReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs) throws AudioDecodeException;

    public abstract void setPositionUs(long positionUs);

    public abstract int supportsFormat(long positionUs) throws AudioDecodeException;

    public final void disable() {
        boolean valid = this.state == 2 ? true : false;

        Preconditions.checkState(valid);
        this.state = 1;
        this.onDisabled();
    }

    public final void enable(long positionUs, boolean joining) {
        boolean valid = this.state == 1 ? true : false;

        Preconditions.checkState(valid);
        this.state = 2;
        this.onEnabled(positionUs, joining);
    }

    public final int getState() {
        return this.state;
    }

    public final int prepare(long positionUs) throws AudioDecodeException {
        boolean valid = this.state == 0 ? true : false;

        Preconditions.checkState(valid);
        // supportsFormat picks the next state, and only 0, 1 or -1 pass the check below; a result
        // of 1, for example, lets enable run next.
        this.state = this.supportsFormat(positionUs);
        valid = this.state == 0 || this.state == 1 || this.state == -1 ? true : false;

        Preconditions.checkState(valid);
        return this.state;
    }

    public void onDisabled() {
    }

    public void onEnabled(long positionUs, boolean joining) {
    }

    public void onReset() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public void onResult(int what, Object payload) {
    }

    /**
     * Reset is refused while the renderer is enabled (2) or started (3), or already reset (-2), so
     * stop and disable must come first.
     */
    public final void reset() {
        boolean valid = this.state != 2 && this.state != 3 && this.state != -2 ? true : false;

        Preconditions.checkState(valid);
        this.state = -2;
        this.onReset();
    }

    public final void start() {
        boolean valid = this.state == 2 ? true : false;

        Preconditions.checkState(valid);
        this.state = 3;
        this.onStart();
    }

    public final void stop() {
        boolean valid = this.state == 3 ? true : false;

        Preconditions.checkState(valid);
        this.state = 2;
        this.onStop();
    }

    public boolean isEnded() {
        return false;
    }
}
