/*
 * BufferPool keeps a returned buffer only when it fits the capacity given to the constructor: 5000
 * bytes fit 8192 and come back as the same array, while 100 bytes exceed 16 and are not kept.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BufferPoolTest {

    @Test
    public void aPoolKeepsBuffersUpToTheCapacityItIsGiven() {
        BufferPool large = new BufferPool(8192);
        byte[] buffer = new byte[5000];
        large.put(buffer);
        assertEquals(5000, large.currentSize);
        assertSame(buffer, large.get(5000));

        BufferPool small = new BufferPool(16);
        byte[] tooLarge = new byte[100];
        small.put(tooLarge);
        assertEquals(0, small.currentSize);
        // With nothing kept, get hands out a different array.
        assertNotSame(tooLarge, small.get(100));
    }
}
