/*
 * Implements ValueWriter by passing each write and read call straight to the wrapped Renderer,
 * adding no checks or state of its own.
 */
package ads.client;

import java.io.IOException;

/**
 * Forwards element callbacks to a {@link Renderer}.
 */
public final class RendererMessageForwarder implements ValueWriter {

  public final Renderer renderer;

  public RendererMessageForwarder(Renderer renderer) {
    this.renderer = renderer;
  }


  @Override
  public final void writeLong(int reference, long value) throws ElementException {
    renderer.writeLong(reference, value);
  }

  @Override
  public final void writeLongRange(int reference, long longValue, long fractionDenominator)
          throws ElementException {
    renderer.writeLongRange(reference, longValue, fractionDenominator);
  }

  @Override
  public final void writeString(int reference, String stringValue) throws ElementException {
    renderer.writeString(reference, stringValue);
  }

  @Override
  public final void writeDouble(int reference, double doubleValue) {
    renderer.writeDouble(reference, doubleValue);
  }

  @Override
  public final void writeNull(int reference) throws ElementException {
    renderer.writeNull(reference);
  }

  /**
   * isNull and getInt call static Renderer methods, so their results depend only on the reference
   * and not on the wrapped renderer instance.
   */
  @Override
  public final boolean isNull(int reference) {
    return Renderer.isNull(reference);
  }

  @Override
  public final int getInt(int reference) {
    return Renderer.getInt(reference);
  }

  @Override
  public final void readInto(int reference, int length, StreamInput streamInput)
          throws IOException, InterruptedException {
    // The length and stream are forwarded unchanged, and the renderer's IOException or
    // InterruptedException reaches the caller.
    renderer.readInto(reference, length, streamInput);
  }

}
