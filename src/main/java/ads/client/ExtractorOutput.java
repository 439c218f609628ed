/*
 * Receives what a stream reader produces: a sample output for each track id, a signal once all
 * tracks are declared, and two setters taking a TimeAdjuster and a DrmData.
 */
package ads.client;

/** Takes what a StreamReader finds: a sample output per track, the end of the tracks, a seek map. */
public interface ExtractorOutput {
    SampleOutput getTrack(int id);

    void onExtractorReady();

    void setExtractor(TimeAdjuster seekMap);

    void setSeekMap(DrmData drmData);
}
