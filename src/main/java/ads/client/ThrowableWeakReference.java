/*
 * Weakly holds a Throwable and compares holders by the identity of their referents, with the
 * identity hash captured at construction serving as the hash code.
 */
package ads.client;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Immutable wrapper class that uses reference equality to define equality. */
public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        // The check runs after super, so a null referent still makes construction fail.
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // Captured at construction so the hash stays the same after the referent is cleared by
        // garbage collection.
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object object) {
        // Requires the exact class, not a subclass, before comparing hashes and referents.
        if (object != null && object.getClass() == ThrowableWeakReference.class) {
            if (this == object) {
                return true;
            }
            ThrowableWeakReference that = (ThrowableWeakReference) object;
            // Equal when both wrap the very same referent.
            return this.identityHash == that.identityHash && this.get() == that.get();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
