/*
 * Holds a format, a CryptoData array whose length is fixed at construction, and read index and
 * size counters that both start at zero.
 */
package ads.client;

public final class SampleQueue
{
    public Format format;
    public final CryptoData[] cryptoData;
    public int readIndex;
    public int size;

    public SampleQueue(final int n) {
        this.cryptoData = new CryptoData[n];
        this.size = 0;
    }
}
