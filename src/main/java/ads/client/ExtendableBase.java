package ads.client;

/**
 * Base of the messages that write their own fields through CodedWriter. cachedSize holds the size
 * last computed, -1 before that.
 */
public abstract class ExtendableBase implements Cloneable {
    public volatile int cachedSize = -1;

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedWriter output) throws WriteException;

    /** A shallow copy; subclasses copy what they hold by reference. */
    public ExtendableBase cloneMessage() throws CloneNotSupportedException {
        return (ExtendableBase) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneMessage();
    }
}
