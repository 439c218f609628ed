/*
 * SchemaInfo whose three methods all throw NoSuchMethodError, so any call fails at once.
 */
package ads.client;

public final class ThrowingStub implements SchemaInfo {
  @Override public boolean isMessageSetFormat() {
    throw new NoSuchMethodError();
  }

  @Override public NativeAdInterface getDefaultInstance() {
    throw new NoSuchMethodError();
  }

  @Override public int getSyntax() {
    throw new NoSuchMethodError();
  }
}
