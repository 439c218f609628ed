/*
 * Buffers are pooled in a last-in-first-out stack, and allocatedCount tracks how many are handed
 * out. Every method holds the object's lock, so returning a buffer wakes the loaders that wait in
 * onProgress.
 */
package ads.client;

import java.util.ArrayDeque;

/**
 * Hands out buffers of one size and takes them back for reuse. A loader that reports progress
 * waits while more than its budget of buffers is in use, until a reader gives some back.
 */
public final class BufferAllocator implements BufferQueue, ProgressListener {
    public final int bufferLength;
    public final ArrayDeque<ByteArrayWrapper> free = new ArrayDeque<>();
    public int allocatedCount;

    public BufferAllocator(int bufferLength) {
        this.bufferLength = bufferLength;
    }

    @Override
    public int getCount() {
        return bufferLength;
    }

    @Override
    public synchronized ByteArrayWrapper getBuffer() {
        allocatedCount++;
        // The count rises whether the buffer is new or reused.
        return free.isEmpty() ? new ByteArrayWrapper(new byte[bufferLength], 0) : free.pop();
    }

    @Override
    public synchronized void setBuffer(ByteArrayWrapper buffer) {
        // Only buffers of this pool's length may come back.
        Preconditions.checkArgument(buffer.data.length == bufferLength);
        allocatedCount--;
        free.push(buffer);
        notifyAll();
    }

    /** Drops the free buffers beyond what targetSize bytes would need. */
    public synchronized void trim(int targetSize) {
        // Rounds the target up to whole buffers and subtracts those in use: length 64, target 200
        // and one buffer in use keep 4-1 = 3; a negative result keeps none.
        int keep = Math.max(0, (targetSize + bufferLength - 1) / bufferLength - allocatedCount);
        while (free.size() > keep) {
            free.pop();
        }
    }

    @Override
    public synchronized void onProgress(int budget) {
        while (allocatedCount > budget) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns, even though the count may still exceed
                // the budget.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
