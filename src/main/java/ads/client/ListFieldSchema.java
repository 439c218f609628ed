package ads.client;

import java.util.List;

public final class ListFieldSchema extends RepeatedFieldBase {
    public ListFieldSchema() {
        super(null);
    }

    /**
     * Reads the field at a raw memory offset. The offset must point to a ProtoList field, or
     * the cast fails.
     */
    public static <E> ProtoList<E> mutableListField(Object message, long offset) {
        return (ProtoList) UnsafeAccess.getObject(message, offset);
    }

    @Override
    public final <L> List<L> mutableListAt(Object message, long offset) {
        ProtoList list = mutableListField(message, offset);
        if (list.isMutable()) {
            return list;
        }
        int size = list.size();
        // Copy into a modifiable list of twice the size, or 10 when empty.
        list = list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        // Store the copy back so later calls get the modifiable list instead of copying again.
        UnsafeAccess.putObject(message, offset, list);
        return list;
    }

    @Override
    public final <E> void mergeList(Object dest, Object src, long offset) {
        ProtoList destList = mutableListField(dest, offset);
        List srcList = mutableListField(src, offset);
        int dstSize = destList.size();
        int srcSize = srcList.size();
        if (dstSize > 0 && srcSize > 0) {
            if (!destList.isMutable()) {
                destList = destList.mutableCopyWithCapacity(dstSize + srcSize);
            }
            destList.addAll(srcList);
        }
        // When dest is empty, dest takes src's list object itself, so both messages then hold the
        // same list.
        UnsafeAccess.putObject(dest, offset, dstSize > 0 ? destList : srcList);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        mutableListField(message, offset).makeImmutable();
    }

    public ListFieldSchema(EmptyHolder6 unused) {
        this();
    }
}
