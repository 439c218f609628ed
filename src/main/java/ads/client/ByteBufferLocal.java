/*
 * Each thread's buffer is allocated on its first get on that thread and returned on later gets;
 * the constructor argument is not stored.
 */
package ads.client;

import java.nio.ByteBuffer;

/**
 * Per-thread 32-byte scratch buffer.
 */
public final class ByteBufferLocal extends ThreadLocal {
  public ByteBufferLocal(AtomFactory atomFactory) {
  }

  @Override
  public final Object initialValue() {
    return ByteBuffer.allocate(32);
  }
}
