package ads.client;

/** Describes an extension of an extendable message. */
public final class ExtensionDescriptor<
    M extends ExtensibleMessage<M>, T> {

  /**
   * Runtime class of T, since the generic type is erased.
   */
  public Class<T> messageType;
}
