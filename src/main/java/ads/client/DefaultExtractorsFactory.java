/*
 * Supplies a shared factory whose createExtractors returns a fresh MP4 reader and a fresh WebM
 * reader on every call.
 */
package ads.client;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
   public static final ExtractorsFactory DEFAULT_EXTRACTORS = new DefaultExtractorsFactory();

   @Override
   public final StreamReader[] createExtractors() {
      return new StreamReader[]{new Mp4Extractor(), new WebmStreamReader()};
   }
}
