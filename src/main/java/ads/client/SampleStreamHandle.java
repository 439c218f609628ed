package ads.client;

/** The sample stream that a PeriodHolder keeps. */
public interface SampleStreamHandle {
}
