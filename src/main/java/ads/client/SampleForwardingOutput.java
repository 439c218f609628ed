/*
 * Lets the base output handle each sample first, then calls ExtractorSampleSource.nextLoadId on
 * the held source, once per sample.
 */
package ads.client;

public final class SampleForwardingOutput extends SampleOutputBase {
    public final ExtractorSampleSource source;

    public SampleForwardingOutput(ExtractorSampleSource extractorSampleSource, BufferQueue bufferQueue) {
        super(bufferQueue);
        this.source = extractorSampleSource;
    }

    @Override
    public final void onSample(long j, int i, int i2, int i3, byte[] bArr) {
        super.onSample(j, i, i2, i3, bArr);
        ExtractorSampleSource.nextLoadId(this.source);
    }
}
