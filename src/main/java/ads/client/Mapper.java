/*
 * A single-method interface, so a lambda can implement it.
 */
package ads.client;

/** Maps a value to another at once; the step that Futures.transform runs. */
public interface Mapper<I, O> {
  O apply(I input);
}
