/*
 * Data source that serves reads from a fixed, non-empty in-memory byte array. open() sets a
 * readable window from a DataSpec. read() copies bytes out of that window, moving position forward
 * and shrinking remaining by the same amount. close() only clears the URI and leaves the data and
 * window as they are.
 */
package ads.client;

import android.net.Uri;

import java.io.IOException;

public final class ByteArrayDataSource
  implements DataSource
{
  public final byte[] data;
  public int position;
  public int remaining;
  public Uri uri;
  
  public ByteArrayDataSource(byte[] paramArrayOfByte)
  {
    Preconditions.checkNotNull(paramArrayOfByte);
    Preconditions.checkArgument(paramArrayOfByte.length > 0);
    this.data = paramArrayOfByte;
  }
  
  @Override
  public final void close()
  {
    this.uri = null;
  }
  
  @Override
  public final Uri getUri()
  {
    return this.uri;
  }
  
  @Override
  public final long open(DataSpec paramDataSpec)
    throws IOException
  {
    this.uri = paramDataSpec.uri;
    this.position = ((int)paramDataSpec.position);
    // A length of -1 means the rest of the data from the position on
    long length = paramDataSpec.length;
    // For a 100-byte array, position 40 with length -1 gives 60 remaining, while an explicit
    // length of 20 gives 20.
    int i = (int)(length == -1L ? this.data.length - paramDataSpec.position : length);
    this.remaining = i;
    // Rejects an empty or negative window and one that runs past the array end, e.g. position 90
    // with length 20 on 100 bytes, since 110 > 100.
    if ((this.remaining <= 0) || (this.position + this.remaining > this.data.length))
    {
      i = this.position;
      long l = paramDataSpec.length;
      int j = this.data.length;
      StringBuilder localStringBuilder = new StringBuilder(77);
      localStringBuilder.append("Unsatisfiable range: [");
      localStringBuilder.append(i);
      localStringBuilder.append(", ");
      localStringBuilder.append(l);
      localStringBuilder.append("], length: ");
      localStringBuilder.append(j);
      throw new IOException(localStringBuilder.toString());
    }
    return this.remaining;
  }
  
  @Override
  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
  {
    if (paramInt2 == 0) {
      return 0;
    }
    // Once the window is used up, -1 signals end of data, while a zero-length request above still
    // returns 0.
    if (this.remaining == 0) {
      return -1;
    }
    paramInt2 = Math.min(paramInt2, this.remaining);
    System.arraycopy(this.data, this.position, paramArrayOfByte, paramInt1, paramInt2);
    this.position += paramInt2;
    this.remaining -= paramInt2;
    return paramInt2;
  }
}
