/*
 * Sink that receives ByteBuffer data from a SeekableChannel, with a listener setter and a type
 * name.
 */
package ads.client;

import java.nio.ByteBuffer;

public interface DataSink
{
    void onData(SeekableChannel seekablechannel, ByteBuffer bytebuffer, long l, InputReader inputreader);
    void setListener(MarkerInterface markerinterface);
    String getType();

}
