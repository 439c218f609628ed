/*
 * Bundles a period's info with its media period and sample stream handles, plus a mutable index.
 */
package ads.client;

public final class PeriodHolder {
    /**
     * Not set by the constructor, so it starts at 0 until assigned.
     */
    public int index;
    public final PeriodInfo info;
    public final MediaPeriodHandle mediaPeriod;
    public final SampleStreamHandle sampleStream;

    public PeriodHolder(PeriodInfo info2, MediaPeriodHandle mediaPeriod2, SampleStreamHandle sampleStream2) {
        this.info = info2;
        this.mediaPeriod = mediaPeriod2;
        this.sampleStream = sampleStream2;
    }
}
