package ads.client;

import java.io.IOException;

/**
 * Records typed values keyed by an int id. readInto takes its data from a StreamInput and can
 * throw IOException or InterruptedException, and every write except writeDouble declares
 * DataSourceException.
 */
public interface ValueWriter {
    void writeLong(int id, long value) throws DataSourceException;

    boolean isNull(int id);

    void readInto(int id, int size, StreamInput input) throws IOException, InterruptedException;

    void writeLongRange(int id, long start, long end) throws DataSourceException;

    int getInt(int id);

    void writeString(int id, String value) throws DataSourceException;

    void writeDouble(int id, double value);

    void writeNull(int id) throws DataSourceException;
}
