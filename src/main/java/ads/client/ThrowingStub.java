package ads.client;

public final class ThrowingStub implements MessageDescriptor {
  /**
   * Each method of this stub throws NoSuchMethodError when called.
   */
  @Override public boolean isMessageSet() {
    throw new NoSuchMethodError();
  }

  @Override public NativeAdInterface getDefaultInstance() {
    throw new NoSuchMethodError();
  }

  @Override public int getEncoding() {
    throw new NoSuchMethodError();
  }
}
