package ads.client;

/** Holds a single long value. */
public final class TimeHolder {

    /** The held value. */
    public long value;
}
