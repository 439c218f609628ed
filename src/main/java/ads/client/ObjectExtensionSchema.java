/*
 * Implements ExtensionSchema for messages of type GeneratedMessage.ExtendableMessage, whose
 * extensions field holds their FieldSet. Reads return that set, writes get a mutable version of
 * it, and lookup by number is handed to ExtensionRegistry; the numbering, serializing and
 * field-parsing hooks throw NoSuchMethodError.
 */
package ads.client;

import java.util.Map;

public final class ObjectExtensionSchema extends ExtensionSchema<ExtensionFieldDescriptor> {
	@Override
	public final boolean hasExtensions(NativeAdInterface message) {
		// getExtensions and getMutableExtensions cast without checking, so a message for which
		// this returns false makes them throw ClassCastException.
		return message instanceof GeneratedMessage.ExtendableMessage;
	}

	@Override
	public final FieldSet<ExtensionFieldDescriptor> getExtensions(Object message) {
		return ((GeneratedMessage.ExtendableMessage) message).extensions;
	}

	@Override
	public final FieldSet<ExtensionFieldDescriptor> getMutableExtensions(Object message) {
		GeneratedMessage.ExtendableMessage extendableMessage = (GeneratedMessage.ExtendableMessage) message;
		// A frozen set is cloned and the clone is stored back on the message, so the caller writes
		// to the clone; an already mutable set is returned as is.
		if (extendableMessage.extensions.isImmutable()) {
			extendableMessage.extensions = (FieldSet) extendableMessage.extensions.clone();
		}
		return extendableMessage.extensions;
	}

	@Override
	public final void markImmutable(Object message) {
		// Freezes the set in place; a later getMutableExtensions on the same message then clones
		// it.
		getExtensions(message).makeImmutable();
	}

	@Override
	public final int getExtensionNumber(Map.Entry<?, ?> entry) {
		entry.getKey();
		throw new NoSuchMethodError();
	}

	@Override
	public final void serializeExtension(Serializer writer, Map.Entry<?, ?> entry) {
		entry.getKey();
		throw new NoSuchMethodError();
	}

	@Override
	public final Object parseExtension(ExtensionRegistry extensionRegistry, NativeAdInterface extendedMessage, int number) {
		return extensionRegistry.findExtensionByNumber(extendedMessage, number);
	}

	@Override
	public final void parseExtensionField(Reader reader, Object extension, ExtensionRegistry extensionRegistry,
			FieldSet<ExtensionFieldDescriptor> extensionFieldSet) {
		throw new NoSuchMethodError();
	}

	@Override
	public final void parseLazyExtension(ByteString embeddedExtension, Object container,
			ExtensionRegistry extensionRegistry, FieldSet<ExtensionFieldDescriptor> extensionFieldSet) {
		throw new NoSuchMethodError();
	}

	@Override
	public final <UT, UB> UB parseUnknownField(Reader reader, Object extensionNumber,
			ExtensionRegistry extensionRegistry, FieldSet<ExtensionFieldDescriptor> extensionFieldSet, UB unknownFields,
			TagDrivenMessageReader<UT, UB> messageReader) {
		throw new NoSuchMethodError();
	}
}
