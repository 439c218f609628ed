/*
 * Base for message classes. Each subclass answers dynamicMethod with numbered operations, and this
 * class builds everything else on top of them: instances, builders, parsing, serialization and
 * equality. Parsing starts from a new mutable instance, reads every tag into unknownFields, then
 * freezes the result. Serialization writes unknownFields back and caches the size in
 * memoizedSerializedSize. Builders edit a private instance and copy it on the first change after a
 * build. Equality and hashing read the subclass's own instance fields by reflection, together with
 * unknownFields.
 */
package ads.client;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Each message answers dynamicMethod for its new instances,
 * builders, default instance, parser and message info. The message info of the messages in this
 * tree is blank (no field is named in it), so on the wire every field is kept in unknownFields as it
 * was read and written back unchanged; fields set through a builder live in the message object.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedMessage.GeneratedBuilder<M, B>>
        extends SerializedEntry<M, B> implements Cloneable {
    /**
     * Keyed by message class; a ConcurrentHashMap lets the static initializers of different
     * message classes register at the same time.
     */
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /**
     * Starts as the shared default set; mergeFrom and mutableCopy replace it with a mutable merge
     * before anything is added.
     */
    public UnknownFields unknownFields = UnknownFields.getDefaultInstance();

    /**
     * -1 means not yet computed. mergeFrom and mutableCopy reset it and getSerializedSize fills it
     * in. Any other code that changes unknownFields must also reset it, or toByteArray will size
     * its array from a stale value.
     */
    public int memoizedSerializedSize = -1;

    /** The operations that dynamicMethod answers. The messages' switch maps index them from 1. */
    public static final class MethodToInvoke {
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int NEW_BUILDER = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int GET_DEFAULT_INSTANCE = 4;
        public static final int GET_PARSER = 5;
        public static final int GET_MEMOIZED_IS_INITIALIZED = 6;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 7;

        private MethodToInvoke() {}

        public static int[] values() {
            // Builds a new array on each call, so callers may change it without affecting other
            // callers.
            return new int[] {
                NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE,
                GET_PARSER, GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED
            };
        }
    }

    /** The syntax that a schema's flags name (SchemaInfo.getSyntax). */
    public static final class Syntax {
        public static final int PROTO2 = 0;
        public static final int PROTO3 = 1;

        private Syntax() {}
    }

    /** The schema of a message: its default instance, info text and field objects, as given. */
    public static final class MessageInfo {
        public final GeneratedMessage<?, ?> defaultInstance;
        public final String info;
        public final Object[] objects;

        /**
         * The objects array is stored as passed, not copied.
         */
        public MessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /**
     * Builds a message by changing a private copy of it. The copy is made on the first change after
     * a build, so a built message never changes.
     */
    public abstract static class GeneratedBuilder<M extends GeneratedMessage<M, B>, B extends GeneratedBuilder<M, B>>
            extends AbstractMessageBuilder<M, B> {
        public final M defaultInstance;
        public M instance;
        /**
         * Set by build once instance is frozen; copyOnWrite clears it after swapping in a mutable
         * copy.
         */
        public boolean isBuilt;

        protected GeneratedBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            // Starts from a new mutable instance rather than from the default itself, so the
            // shared default is never written to.
            this.instance = defaultInstance.newMutableInstance();
        }

        /**
         * Every setter must call this first; without it, a setter would change a message that
         * build has already returned.
         */
        public final void copyOnWrite() {
            if (this.isBuilt) {
                // The frozen message stays with whoever built it; the builder carries on with a
                // copy whose unknown fields are mutable and whose size is marked unknown.
                this.instance = this.instance.mutableCopy();
                this.isBuilt = false;
            }
        }

        public M build() {
            // Repeated builds with no change in between return the same object without freezing it
            // again.
            if (!this.isBuilt) {
                this.instance.makeImmutable();
                this.isBuilt = true;
            }
            return this.instance;
        }

        @Override
        public final NativeAdInterface getDefaultInstance() {
            return this.defaultInstance;
        }

        @Override
        public final NativeAdInterface getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        /** Reads other's bytes into the message being built, as if the two were written one after the other. */
        @Override
        @SuppressWarnings("unchecked")
        public final B mergeInto(M other) {
            copyOnWrite();
            try {
                // Serializes other and parses its bytes into instance, so fields already in
                // instance stay and other's fields are added after them.
                this.instance.mergeFrom(CodedInput.newInstance(other.getBytes()));
            } catch (DecodeException e) {
                // Wraps the checked DecodeException so that mergeInto needs no throws clause.
                throw new IllegalStateException(e);
            }
            return (B) this;
        }
    }

    /** A message that may carry extensions, kept in a FieldSet by their descriptors. */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M, B>, B extends GeneratedBuilder<M, B>>
            extends GeneratedMessage<M, B> {
        public FieldSet<ExtensionFieldDescriptor> extensions = FieldSet.newFieldSet();
    }

    /** Parses messages of one type, starting each from a new instance of its default. */
    public static final class InstanceParser<T extends GeneratedMessage<T, ?>> implements MessageHolder<T> {
        public final T defaultInstance;

        public InstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        public final T parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws DecodeException {
            return GeneratedMessage.parsePartialFrom(this.defaultInstance, input, registry);
        }
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /**
     * Shorthand for operations that take no arguments; both extra arguments are passed as null.
     */
    public final Object dynamicMethod(int method) {
        return dynamicMethod(method, null, null);
    }

    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> messageClass, T defaultInstance) {
        // A second call for the same class replaces the instance registered earlier.
        defaultInstanceMap.put(messageClass, defaultInstance);
    }

    public static Object newMessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public static Object buildMessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
        // Same as newMessageInfo: both names build equal MessageInfo objects.
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** The shared empty int list; it is frozen, so a builder copies it before adding. */
    public static IntegerValueSink emptyIntList() {
        return IntArrayList.EMPTY;
    }

    /** A new, empty and still mutable list. */
    public static <E> ProtoList<E> emptyProtobufList() {
        // Returns a new list with capacity 0 on each call, unlike emptyIntList, which hands out
        // one shared list.
        return new ProtoList<>(0);
    }

    @Override
    public final NativeAdInterface getDefaultInstanceForType() {
        return (NativeAdInterface) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    /** What the message's dynamicMethod answers for its memoized is-initialized byte (1: initialized). */
    @Override
    public final boolean isInitialized() {
        // Any byte other than 1, including 0, counts as not initialized.
        return ((Byte) dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED)) == 1;
    }

    @SuppressWarnings("unchecked")
    public final M newMutableInstance() {
        return (M) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public final B newBuilderForType() {
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    public final B toBuilder() {
        B builder = newBuilderForType();
        // The builder's fresh instance is swapped for a mutable copy of this message, so edits
        // made through the builder never touch this message.
        builder.instance = mutableCopy();
        return builder;
    }

    /** Freezes the unknown fields and the lists of repeated fields. */
    public final void makeImmutable() {
        this.unknownFields.makeImmutable();
        // fieldValues visits only the fields declared by the runtime class itself, so lists held
        // in fields inherited from a parent class are not frozen here.
        for (Object value : fieldValues()) {
            if (value instanceof ProtoList) {
                ((ProtoList<?>) value).makeImmutable();
            } else if (value instanceof ValueSink) {
                ((ValueSink<?>) value).makeImmutable();
            }
        }
    }

    /** A copy of this message, field by field, whose unknown fields may be added to. */
    @SuppressWarnings("unchecked")
    public final M mutableCopy() {
        try {
            M copy = (M) clone();
            // Merging the frozen unknown fields with the empty default yields a separate mutable
            // set, so additions to the copy leave this message's set untouched.
            copy.unknownFields = UnknownFields.merge(this.unknownFields, UnknownFields.getDefaultInstance());
            // The copy may change, so its size has to be recomputed.
            copy.memoizedSerializedSize = -1;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for a class that is not Cloneable, and this class is
            // declared Cloneable.
            throw new IllegalStateException(e);
        }
    }

    /** Reads fields up to the end of the input. */
    public final void mergeFrom(CodedInput input) throws DecodeException {
        // Neither the shared default nor a frozen set can be written to, so it is swapped for a
        // mutable merge first.
        if (!this.unknownFields.isMutable) {
            this.unknownFields = UnknownFields.merge(this.unknownFields, UnknownFields.getDefaultInstance());
        }
        int tag;
        // A tag of 0 ends the loop; every other tag, known or not, is stored as an unknown field.
        while ((tag = input.readTag()) != 0) {
            if (!this.unknownFields.mergeFieldFrom(tag, input)) {
                // An end-group tag outside any group.
                throw DecodeException.invalidEndTag();
            }
        }
        // Reset after reading, since the stored fields have grown.
        this.memoizedSerializedSize = -1;
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The first call measures unknownFields and caches the result. For example, if they
        // measure 12 bytes, later calls return the cached 12 without measuring again.
        if (size == -1) {
            size = this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public void writeTo(CodedOutput output) {
        this.unknownFields.writeTo(output);
    }

    public final byte[] toByteArray() {
        // The array is sized from getSerializedSize; checkNoSpaceLeft runs after writeTo to check
        // that writeTo filled the array exactly.
        byte[] result = new byte[getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(result);
        writeTo(output);
        output.checkNoSpaceLeft();
        return result;
    }

    public final ByteString toByteString() {
        return ByteString.wrap(toByteArray());
    }

    // NativeAdInterface names writeTo, toByteString, toByteArray, getSerializedSize,
    // newBuilderForType and toBuilder as follows.
    @Override
    public final void setCallback(CodedOutput output) {
        writeTo(output);
    }

    @Override
    public ByteString getAttributes() {
        return toByteString();
    }

    @Override
    public byte[] getBytes() {
        return toByteArray();
    }

    @Override
    public int getCount() {
        return getSerializedSize();
    }

    @Override
    public TypedMessage getPrimaryMedia() {
        return newBuilderForType();
    }

    @Override
    public TypedMessage getSecondaryMedia() {
        return toBuilder();
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, CodedInput input, ExtensionRegistry registry)
            throws DecodeException {
        T message = defaultInstance.newMutableInstance();
        message.mergeFrom(input);
        // The parsed message is frozen before it is returned, so it behaves like a built one; it
        // must be copied before it is edited.
        message.makeImmutable();
        return message;
    }

    /** Parses data, throwing DecodeException (undeclared) when it is cut short or malformed. */
    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, CodedInput input, ExtensionRegistry registry) {
        try {
            return parsePartialFrom(defaultInstance, input, registry);
        } catch (DecodeException e) {
            // sneakyThrow throws the DecodeException as it is, so control never returns to this
            // line; the outer throw exists only to satisfy the compiler.
            throw GeneratedMessage.<RuntimeException>sneakyThrow(e);
        }
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, CodedInput input) {
        // The overloads that take no registry end here with the empty registry.
        return parseFrom(defaultInstance, input, ExtensionRegistry.getEmptyRegistry());
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteString data) {
        return parseFrom(defaultInstance, data.newCodedInput());
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistry registry) {
        return parseFrom(defaultInstance, data.newCodedInput(), registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data) {
        return parseFrom(defaultInstance, CodedInput.newInstance(data));
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistry registry) {
        return parseFrom(defaultInstance, CodedInput.newInstance(data), registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFromInternal(T defaultInstance, ByteString data) {
        return parseFrom(defaultInstance, data);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFromInternal(T defaultInstance, CodedInput input) {
        return parseFrom(defaultInstance, input);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // Equal only for the same runtime class with equal unknown fields and deep-equal own
        // fields; deepEquals compares arrays held in fields by their contents.
        return this.unknownFields.equals(((GeneratedMessage<?, ?>) other).unknownFields)
                && Arrays.deepEquals(fieldValues(), ((GeneratedMessage<?, ?>) other).fieldValues());
    }

    @Override
    public int hashCode() {
        // Built from the same parts that equals compares, so equal messages get equal hash codes.
        return 31 * Arrays.deepHashCode(fieldValues()) + this.unknownFields.hashCode();
    }

    /** The values of the message's own instance fields, in declaration order. */
    private Object[] fieldValues() {
        List<Object> values = new ArrayList<>();
        // getDeclaredFields covers only the runtime class, so GeneratedMessage's own unknownFields
        // and memoizedSerializedSize are not read here; in particular, a cached size never affects
        // equality.
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    // setAccessible lets the subclass's private fields be read.
                    field.setAccessible(true);
                    values.add(field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values.toArray();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so any exception, checked or not,
        // is thrown unchanged.
        throw (T) thrown;
    }
}
