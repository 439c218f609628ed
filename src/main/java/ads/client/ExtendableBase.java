/*
 * Base for messages that serialize themselves: a subclass reports its size and writes its fields,
 * and toByteArray sizes one array from that size and fills it through a CodedWriter. clone goes
 * through cloneMessage, so a subclass overrides that one method to copy what it owns.
 */
package ads.client;

/**
 * Base of the messages that write their own fields through CodedWriter. cachedSize holds the size
 * last computed, -1 before that.
 */
public abstract class ExtendableBase implements Cloneable {
    /**
     * Volatile so a size stored on one thread is seen by others.
     */
    public volatile int cachedSize = -1;

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedWriter output) throws WriteException;

    /** The message's wire bytes. */
    public static byte[] toByteArray(ExtendableBase message) {
        // The array is exactly as long as the reported size, so getSerializedSize and writeTo have
        // to agree for the write to fit.
        byte[] bytes = new byte[message.getSerializedSize()];
        try {
            CodedWriter output = CodedWriter.newInstance(bytes);
            message.writeTo(output);
            output.checkNoSpaceLeft();
        } catch (WriteException e) {
            // WriteException is checked, so it is rethrown unchecked and toByteArray declares
            // nothing.
            throw new RuntimeException("Serializing to a byte array threw a WriteException.", e);
        }
        return bytes;
    }

    /** A shallow copy; subclasses copy what they hold by reference. */
    public ExtendableBase cloneMessage() throws CloneNotSupportedException {
        return (ExtendableBase) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneMessage();
    }
}
