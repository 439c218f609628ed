/*
 * Declares how a loader is driven: loading formats for renderers and selections, flushing,
 * stopping, releasing, and checking or advancing readiness at a position.
 */
package ads.client;

public interface LoaderControl {

   void flush();

   boolean isLoadReady(long positionUs);

   void loadFormats(TrackRenderer[] renderers, ItemArray2 items, TrackSelectionArray selections);

   void onStopped();

   void release();

   SlotQueue getSampleStream();

   boolean tryAdvance(long positionUs, boolean rebuffering);
}
