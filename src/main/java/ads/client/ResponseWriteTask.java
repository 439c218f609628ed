/*
 * Callable that waits for an AdRequestTask's pending work and then merges that task's serialized
 * entry into a shared output holder. call simply delegates to writeBytes and always returns null.
 */
package ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ResponseWriteTask implements Callable {
    public final AdRequestTask source;
    public final ResponseMessage.OutputStreamHolder target;

    public ResponseWriteTask(final AdRequestTask source, final ResponseMessage.OutputStreamHolder target) {
        this.source = source;
        this.target = target;
    }


    public final Void writeBytes()
            throws InterruptedException, ExecutionException {
        // Blocking on the future first makes sure the serialized entry is read only after that
        // work ends. A failure in that work surfaces here as ExecutionException.
        if (source.getPendingFuture() != null) {
            source.getPendingFuture().get();
        }
        SerializedEntry serializedEntry = source.getSerializedEntry();
        if (serializedEntry != null) {
            try {
                // Locking on the holder stops merges from tasks that share one target from
                // interleaving. A DecodeException is caught, and the method still returns null.
                synchronized (target) {
                    byte[] bytes = serializedEntry.toByteArray();
                    target.mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.getDefault());
                }
            } catch (DecodeException ignored2) {
            }
        }
        return null;
    }

    @Override
    public final Object call()
            throws InterruptedException, ExecutionException {
        return writeBytes();
    }
}
