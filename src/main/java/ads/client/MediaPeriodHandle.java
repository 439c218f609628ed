package ads.client;

/** The media period that a PeriodHolder keeps. */
public interface MediaPeriodHandle {
}
