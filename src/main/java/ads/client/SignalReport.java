/*
 * Packs the signals of one request or click into UTF-8 JSON bytes. Tasks fill a Callback through
 * its setters. build() turns the non-null fields into a JSONObject, and the immutable SignalReport
 * hands out copies of those bytes. ViewSignal carries four optional numbers set through its
 * builder and is nested under "view". Enum values are written by name.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The signals of one request or click as the request-signal tasks and the touch tracker gather
 * them (TouchTracker builds it through its {@link Callback}). Its wire schema isn't in the tree: a
 * report is written as the UTF-8 JSON of the values that were set, which SignalEncoder seals.
 */
public final class SignalReport {
    /**
     * toByteArray hands out copies of these bytes; getSerializedSize reads their length without
     * copying.
     */
    public final byte[] bytes;

    /**
     * Private, so reports come only from Callback.build.
     */
    private SignalReport(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Gives 0 when no value was set, since build then stores an empty array.
     */
    public int getSerializedSize() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /**
     * The signals ViewSnapshotTask reads from an ad view. A message whose schema isn't in the
     * tree: its values are kept in code and go into the report with the others.
     */
    public static final class ViewSignal extends GeneratedMessage<ViewSignal, ViewSignal.Builder> implements MessageOrBuilder {
        /**
         * Created lazily in case 5 of dynamicMethod. It is volatile so the double-checked lock
         * publishes it fully.
         */
        public static volatile MessageHolder<ViewSignal> parser;
        public static final ViewSignal defaultInstance = new ViewSignal();
        /**
         * Null means unset, and build() leaves unset fields out of the view object.
         */
        public Long primary;
        public Long secondary;
        public Long tertiary;
        public Long extra;

        static {
            // Runs once, when the class loads, before any builder uses the default instance.
            GeneratedMessage.registerDefaultInstance(ViewSignal.class, defaultInstance);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends GeneratedMessage.GeneratedBuilder<ViewSignal, Builder> implements MessageOrBuilder {
            public Builder() {
                super(ViewSignal.defaultInstance);
            }

            public Builder setPrimary(Long value) {
                // Each setter calls copyOnWrite before writing to instance, following the base
                // builder's copy rule.
                copyOnWrite();
                instance.primary = value;
                return this;
            }

            public Builder setSecondary(Long value) {
                copyOnWrite();
                instance.secondary = value;
                return this;
            }

            public Builder setTertiary(Long value) {
                copyOnWrite();
                instance.tertiary = value;
                return this;
            }

            public Builder setExtra(Long value) {
                copyOnWrite();
                instance.extra = value;
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // The method number is 1-based here. An index of 0, or one past the map's length,
            // throws ArrayIndexOutOfBoundsException before the switch is reached.
            switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
                case 1:
                    return new ViewSignal();
                case 2:
                    return new Builder();
                case 3:
                    return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{""});
                case 4:
                    return defaultInstance;
                case 5:
                    // Double-checked locking: the unlocked read is the fast path. Re-reading under
                    // the class lock keeps two threads from each making a parser.
                    MessageHolder<ViewSignal> parser = ViewSignal.parser;
                    if (parser == null) {
                        synchronized (ViewSignal.class) {
                            parser = ViewSignal.parser;
                            if (parser == null) {
                                parser = new GeneratedMessage.InstanceParser<>(defaultInstance);
                                ViewSignal.parser = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Case 6 returns 1 for every instance. Case 7 returns null and ignores its
                    // arguments.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    // Any other mapped case is rejected.
                    throw new UnsupportedOperationException();
            }
        }
    }

    /** The kind of device identifier a report carries. */
    public enum IdentifierType {
        DEVICE_IDENTIFIER_NO_ID,
        DEVICE_IDENTIFIER_ANDROID_AD_ID
    }

    /**
     * Receives the values of the tasks (TimedTask's callback). Tasks that run at once set their
     * values while holding this object's lock, so a reader that takes it sees each task's values
     * together.
     */
    public static class Callback {
        /**
         * All fields start null and stay null until set. build() omits null fields, so a report
         * holds only what some task supplied.
         */
        public CheckResult result;
        public Long shownValue;
        public Long value;
        public Long timingValue;
        public Long width;
        public Long height;
        public String topActivityName;
        public Long startTiming;
        public Long endTiming;
        public String adId;
        public Boolean limited;
        public IdentifierType identifierType;
        public Long touchDownCount;
        public Long touchMoveCount;
        public Long touchUpCount;
        public Long touchCancelCount;
        public Long touchDistance;
        public Long touchX;
        public Long touchY;
        public Long stackDepth;
        public Long first;
        public Long second;
        public Long startTime;
        public Long endTime;
        public Long stackValue;
        public CheckResult stackCheck;
        public ViewSignal viewSignal;

        public void setResult(CheckResult result) {
            this.result = result;
        }

        public void onShow(Long value) {
            this.shownValue = value;
        }

        /**
         * The primitive is boxed into the field, so this setter can never clear it. onShow and
         * setTimingValue take Long and can set null.
         */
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

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setLimited(boolean limited) {
            this.limited = limited;
        }

        public void setIdentifierType(IdentifierType type) {
            this.identifierType = type;
        }

        /** The counts of the touches on the ad since the last click, and where the last one went down. */
        public void setTouches(long down, long move, long up, long cancel, long distance, long x, long y) {
            // Every count overwrites the last one; nothing is summed here.
            this.touchDownCount = down;
            this.touchMoveCount = move;
            this.touchUpCount = up;
            this.touchCancelCount = cancel;
            this.touchDistance = distance;
            this.touchX = x;
            this.touchY = y;
        }

        public void setStackDepth(long depth) {
            this.stackDepth = depth;
        }

        public void setFirst(Long first) {
            this.first = first;
        }

        public void setSecond(Long second) {
            this.second = second;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /** The value StackTraceTask reads from the stack of a touch, and its check. */
        public void setValue(Long value) {
            // Despite its name, this setter writes stackValue, not value. onValue is the setter
            // for value.
            this.stackValue = value;
        }

        public void setCheckResult(CheckResult result) {
            this.stackCheck = result;
        }

        public void setViewSignal(ViewSignal viewSignal) {
            this.viewSignal = viewSignal;
        }

        /** The report of the values set so far; one with none set is empty. */
        public synchronized SignalReport build() {
            // build is synchronized on the Callback, the lock the tasks hold, so the JSON never
            // catches one task half-written.
            JSONObject json = new JSONObject();
            try {
                // putOpt skips null values, so unset fields leave no key. Enums are written as
                // their constant's name.
                json.putOpt("result", result == null ? null : result.name());
                json.putOpt("shown", shownValue);
                json.putOpt("value", value);
                json.putOpt("timing", timingValue);
                json.putOpt("width", width);
                json.putOpt("height", height);
                json.putOpt("activity", topActivityName);
                json.putOpt("start", startTiming);
                json.putOpt("end", endTiming);
                json.putOpt("ad_id", adId);
                // lat is written as a JSON boolean; counts and times are written as numbers.
                json.putOpt("lat", limited);
                json.putOpt("id_type", identifierType == null ? null : identifierType.name());
                json.putOpt("down", touchDownCount);
                json.putOpt("move", touchMoveCount);
                json.putOpt("up", touchUpCount);
                json.putOpt("cancel", touchCancelCount);
                json.putOpt("distance", touchDistance);
                json.putOpt("x", touchX);
                json.putOpt("y", touchY);
                json.putOpt("stack", stackDepth);
                json.putOpt("first", first);
                json.putOpt("second", second);
                json.putOpt("start_time", startTime);
                json.putOpt("end_time", endTime);
                json.putOpt("stack_value", stackValue);
                json.putOpt("stack_check", stackCheck == null ? null : stackCheck.name());
                // The view object is added even when all four of its numbers are null, which gives
                // "view":{} and a non-empty report.
                if (viewSignal != null) {
                    JSONObject view = new JSONObject();
                    view.putOpt("primary", viewSignal.primary);
                    view.putOpt("secondary", viewSignal.secondary);
                    view.putOpt("tertiary", viewSignal.tertiary);
                    view.putOpt("extra", viewSignal.extra);
                    json.put("view", view);
                }
            } catch (JSONException e) {
                // These keys are never null and Long, String or Boolean values are never
                // non-finite, so putOpt has no input it rejects here.
                throw new IllegalStateException(e);
            }
            // No values at all give a zero-length array, not the bytes of {}. For example, a
            // Callback with only setWidth(320) gives {"width":320}, which is 13 bytes.
            return new SignalReport(json.length() == 0 ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
