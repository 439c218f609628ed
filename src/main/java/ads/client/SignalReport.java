package ads.client;

/** The signals of one request as the request-signal tasks gather them. */
public final class SignalReport {
    private SignalReport() {}

    /**
     * Receives the values of the tasks (TimedTask's callback). Tasks that run at once set their
     * values while holding this object's lock, so a reader that takes it sees each task's values
     * together.
     */
    public static class Callback {
        public CheckResult result;
        public Long shownValue;
        public Long value;
        public Long timingValue;
        public Long width;
        public Long height;
        public String topActivityName;
        public Long startTiming;
        public Long endTiming;

        public void setResult(CheckResult result) {
            this.result = result;
        }

        public void onShow(Long value) {
            this.shownValue = value;
        }

        public void onValue(long value) {
            this.value = value;
        }

        public void setTimingValue(Long value) {
            this.timingValue = value;
        }

        public void setWidth(long width) {
            this.width = width;
        }

        public void setHeight(long height) {
            this.height = height;
        }

        public void setTopActivityName(String name) {
            this.topActivityName = name;
        }

        public void setStartTiming(long value) {
            this.startTiming = value;
        }

        public void setEndTiming(long value) {
            this.endTiming = value;
        }
    }
}
