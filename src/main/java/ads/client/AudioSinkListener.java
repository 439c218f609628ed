/*
 * Relays audio sink callbacks to its AudioPlaybackRenderer. State and progress go first to the
 * renderer's event dispatcher and then to static handlers. Readiness runs the ready handler before
 * marking the owner ready.
 */
package ads.client;

public final class AudioSinkListener implements PlaybackListener {
    public final AudioPlaybackRenderer owner;

    public AudioSinkListener(AudioPlaybackRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(int state) {
        AudioPlaybackRenderer.getEventDispatcher(owner).notifyStatus(state);
        AudioPlaybackRenderer.handleStateChanged(state);
    }

    @Override
    public final void onProgress(int state, long position, long total) {
        AudioPlaybackRenderer.getEventDispatcher(owner).notifyBuffered(state, position, total);
        AudioPlaybackRenderer.handleProgress(state, position, total);
    }

    @Override
    public final void onReady() {
        AudioPlaybackRenderer.handleReady();
        AudioPlaybackRenderer.setReady(owner, true);
    }
}
