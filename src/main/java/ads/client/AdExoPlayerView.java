/*
 * Plays ad video on a TextureView. Nothing is built until both a video path and the view's surface
 * exist; then prepareSource builds or reuses an AdExoPlayerHelper and keeps its player and its
 * video and audio renderers. Surface and volume reach those renderers as player messages, either
 * blocking or queued. The handle methods and the play, pause and stop methods update shared flags
 * (playbackState, isReady, playbackError, pendingPlay) and then inform the playback controller,
 * the playback helper and the listener. prepare() tears all of this down so that a later path or
 * surface can start over.
 */
package ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.Nullable;

import ads.signals.internal.ServiceLocator;

import java.nio.ByteBuffer;

import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;
import org.checkerframework.dataflow.qual.SideEffectFree;

/**
 * TextureView that plays ad video through the player from AdExoPlayerHelper. Listener callbacks
 * are always posted to PermissionUtil.mainHandler and read the listener when they run, so a listener set
 * or cleared in between is honoured.
 */
@RuntimeMarker
@TargetApi(16)
@ParametersAreNonnullByDefault
public final class AdExoPlayerView extends AbstractVideoView implements TextureView.SurfaceTextureListener {
    /**
     * When true, the API 16 resize handling in onMeasure may briefly play a paused video so that a
     * frame is redrawn.
     */
    public final boolean enableAutoSeek;
    public final int sourceType;
    public final PlaybackController playbackController;
    public final AdVideoConfig videoConfig;
    public final AdRequestSource cacheManager;
    public final Context appContext;
    @Nullable
    public AdExoPlayerHelper helper;
    @Nullable
    public PlayerControl player;
    @Nullable
    public VideoRenderer videoRenderer;
    @Nullable
    public AudioCodecRenderer audioRenderer;
    @Nullable
    public SphericalVideoRenderer sphericalView;
    @Nullable
    public Surface surface;
    public VideoEventListener listener;
    /**
     * Width/height ratio set by updateAspectRatio; it stays 0 until first set, and onMeasure skips
     * fitting while it is 0.
     */
    public float aspectRatio;
    public int videoWidth;
    public int videoHeight;
    /**
     * The last measured size is recorded only on API 16 and compared in onMeasure to detect a
     * resize.
     */
    public int lastWidth;
    public int lastHeight;
    public float volume;
    /**
     * 1 is both the initial value and the value prepare() resets to, and isPlaybackActive treats
     * it as not active.
     */
    public int playbackState = 1;
    public String videoPath;
    /**
     * Set by handleError; keeps hasActivePlayer false until prepare() clears it.
     */
    public boolean playbackError;
    /**
     * Guards handleReady so that its work happens once per prepared player.
     */
    public boolean isReady;
    public boolean spherical;
    /**
     * Set when stop() is called before playback is active, so that handleReady can start playback
     * later.
     */
    public boolean pendingPlay;
    /**
     * These listener objects are created with this view and added to every helper in
     * prepareSource.
     */
    public final PlayerEventListener2 playerListener = new PlayerStateListener(this);
    public final VideoSink videoListener = new VideoEventForwarder2(this);
    public final VideoAdListener audioListener = new AudioListenerAdapter(this);

    public AdExoPlayerView(Context context, PlaybackController playbackController, AdRequestSource cacheManager, int sourceType, boolean spherical, boolean enableAutoSeek, AdVideoConfig videoConfig) {
        super(context);
        this.appContext = context;
        this.enableAutoSeek = enableAutoSeek;
        this.cacheManager = cacheManager;
        this.sourceType = sourceType;
        this.playbackController = playbackController;
        this.spherical = spherical;
        this.videoConfig = videoConfig;
        // Registering the view as its own texture listener lets surface creation trigger
        // prepareSource.
        this.setSurfaceTextureListener(this);
        this.playbackController.attach(this);
    }

    /**
     * Each static accessor writes or reads one field of the given view; the store variants return
     * the value written.
     */
    public static float storeVolume(AdExoPlayerView view, float volume) {
        view.volume = volume;
        return volume;
    }

    public static void applyAspectRatio(AdExoPlayerView view, int videoWidth, int videoHeight, float pixelRatio) {
        view.updateAspectRatio(videoWidth, videoHeight, pixelRatio);
    }

    public static int storePlaybackState(AdExoPlayerView view, int playbackState) {
        view.playbackState = playbackState;
        return playbackState;
    }

    public static int readPlaybackState(AdExoPlayerView view) {
        return view.playbackState;
    }

    public static int storeVideoWidth(AdExoPlayerView view, int videoWidth) {
        view.videoWidth = videoWidth;
        return videoWidth;
    }

    public static void reportError(AdExoPlayerView view, String what, String extra) {
        view.handleError(what, extra);
    }

    public static void notifyReady(AdExoPlayerView view) {
        view.handleReady();
    }

    public static int storeVideoHeight(AdExoPlayerView view, int videoHeight) {
        view.videoHeight = videoHeight;
        return videoHeight;
    }

    public static void notifyEnded(AdExoPlayerView view) {
        view.handleEnded();
    }

    public static int readVideoHeight(AdExoPlayerView view) {
        return view.videoHeight;
    }

    public static int readVideoWidth(AdExoPlayerView view) {
        return view.videoWidth;
    }

    public static float readVolume(AdExoPlayerView view) {
        return view.volume;
    }

    /**
     * Marks the player failed, which makes hasActivePlayer and isPlaybackActive false, so
     * position, duration, seek, pause and stop do nothing until prepare() resets the flag.
     */
    public final void handleError(final String what, @Nullable final String extra) {
        AdsLog.warn("Error received: " + what + " : " + extra);
        this.playbackError = true;
        // With disableTrackOnPause set, stopPlayback is called here, as on pause and on end;
        // stop() reverses it with resumePlayback.
        if (this.videoConfig.disableTrackOnPause) {
            this.stopPlayback();
        }

        PermissionUtil.mainHandler.post(() -> {
            if (AdExoPlayerView.this.listener != null) {
                AdExoPlayerView.this.listener.onError(what, extra);
            }

        });
    }

    @EnsuresNonNullIf(expression = "mPlayer", result = true)
    public final boolean isPlaybackActive() {
        // Active means that a player exists, no error has been reported and playbackState has
        // moved off its initial value 1.
        return this.hasActivePlayer() && this.playbackState != 1;
    }

    @EnsuresNonNullIf(expression = "mPlayer", result = true)
    public final boolean hasActivePlayer() {
        return this.player != null && !this.playbackError;
    }

    /**
     * The body runs only once until prepare() clears isReady. start() sends the playback helper's
     * volume to the audio renderer, and a play request that arrived early through stop() is
     * carried out here.
     */
    public final void handleReady() {
        if (!this.isReady) {
            this.isReady = true;
            AdLog.logVerbose("Video is ready.");
            PermissionUtil.mainHandler.post(() -> {
                if (AdExoPlayerView.this.listener != null) {
                    AdExoPlayerView.this.listener.onVideoReady();
                }

            });
            this.start();
            this.playbackController.onReady();
            if (this.pendingPlay) {
                this.stop();
            }

        }
    }

    public final void handleEnded() {
        AdLog.logVerbose("Video ended.");
        if (this.videoConfig.disableTrackOnPause) {
            this.stopPlayback();
        }

        this.playbackController.onPaused();
        this.playbackHelper.onStopped();
        PermissionUtil.mainHandler.post(() -> {
            if (AdExoPlayerView.this.listener != null) {
                AdExoPlayerView.this.listener.onVideoEnded();
            }

        });
    }

    @Override
    public final int getCurrentPosition() {
        // Position and duration are 0 without active playback; the player's long values are cast
        // to int.
        return this.isPlaybackActive() ? (int) this.player.getCurrentPosition() : 0;
    }

    @Override
    public final int getDuration() {
        return this.isPlaybackActive() ? (int) this.player.getDuration() : 0;
    }

    @Override
    public final int getVideoHeight() {
        return this.videoHeight;
    }

    @Override
    public final int getVideoWidth() {
        return this.videoWidth;
    }

    @Override
    public final void pause() {
        // Paused notifications go out only when playback was active, so a second pause does not
        // repeat them.
        if (this.isPlaybackActive()) {
            if (this.videoConfig.disableTrackOnPause) {
                this.stopPlayback();
            }

            this.player.setPlayWhenReady(false);
            this.playbackController.onPaused();
            this.playbackHelper.onStopped();
            PermissionUtil.mainHandler.post(() -> {
                if (AdExoPlayerView.this.listener != null) {
                    AdExoPlayerView.this.listener.onVideoPaused();
                }

            });
        }
    }

    /**
     * Teardown runs whenever a player exists. The surface is detached with a blocking
     * message before the helper is released. The three notifications at the end run in every case.
     */
    @Override
    public final void prepare() {
        if (this.player != null) {
            this.player.stop();
            if (this.player != null) {
                this.applySurface(null, true);
                if (this.helper != null) {
                    this.helper.release();
                    this.helper = null;
                }

                this.player = null;
                this.videoRenderer = null;
                this.audioRenderer = null;
                // Resetting these lets the next prepareSource start fresh: state 1 keeps
                // isPlaybackActive false, a cleared isReady lets handleReady run again, and a
                // stale play request is dropped.
                this.playbackState = 1;
                this.playbackError = false;
                this.isReady = false;
                this.pendingPlay = false;
            }
        }

        this.playbackController.onPaused();
        this.playbackHelper.onStopped();
        this.playbackController.onReleased();
    }

    @Override
    public final void start() {
        // Queues the playback helper's current volume to the audio renderer without blocking;
        // onMeasure also calls this after its muted redraw to restore the volume.
        this.applyVolume(this.playbackHelper.getVolume(), false);
    }

    @Override
    public final void stop() {
        // Begins playback when active; otherwise it records pendingPlay so that handleReady starts
        // playback once the player is ready.
        if (this.isPlaybackActive()) {
            if (this.videoConfig.disableTrackOnPause) {
                this.resumePlayback();
            }

            this.player.setPlayWhenReady(true);
            this.playbackController.onPlaying();
            this.playbackHelper.onStarted();
            this.frameMonitor.reset();
            PermissionUtil.mainHandler.post(() -> {
                if (AdExoPlayerView.this.listener != null) {
                    AdExoPlayerView.this.listener.onVideoPlaying();
                }

            });
        } else {
            this.pendingPlay = true;
        }

    }

    @Override
    public final void seekTo(int seekPosition) {
        // A seek is dropped, not queued, when playback is not active.
        if (this.isPlaybackActive()) {
            this.player.seekTo((long) seekPosition);
        }

    }

    @Override
    public final void setVolume(float volumeLeft, float volumeRight) {
        // Both values go to the spherical renderer's rotateView; without a spherical view the call
        // has no effect.
        if (this.sphericalView != null) {
            this.sphericalView.rotateView(volumeLeft, volumeRight);
        }

    }

    @Override
    public final void setVideoPath(String string) {
        // A non-null path triggers prepareSource, which does nothing until a surface also exists;
        // onSurfaceTextureAvailable handles the opposite order.
        if (string != null) {
            this.videoPath = string;
            this.prepareSource();
        } else {
            AdsLog.warn("Path is null.");
        }

    }

    /**
     * stopPlayback and resumePlayback call setRepeatEnabled with index 0, passing false and true
     * respectively, and do nothing without a player.
     */
    public final void stopPlayback() {
        if (this.player != null) {
            this.player.setRepeatEnabled(0, false);
        }

    }

    public final void resumePlayback() {
        if (this.player != null) {
            this.player.setRepeatEnabled(0, true);
        }

    }

    @Override
    public final void setListener(VideoEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final String getVideoUrl() {
        // Builds a descriptor from sourceType and the spherical flag. For example, sourceType 1
        // with spherical set gives "ExoPlayer/1/Framework spherical", and any value other than 1
        // or 2 gives "/Unknown".
        String extractor;
        switch (this.sourceType) {
            case 1:
                extractor = "/Framework";
                break;
            case 2:
                extractor = "/Extractor(" + null + ")";
                break;
            default:
                extractor = "/Unknown";
        }

        String spherical = this.spherical ? " spherical" : "";
        return "ExoPlayer/1" + extractor + spherical;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        // Shrinks one side to fit aspectRatio unless the two ratios differ by at most 1%. Example:
        // ratio 16/9 in a 1000x1000 view gives a diff of about 0.78, so the height becomes 562;
        // ratio 0.5 gives -0.5, so the width becomes 500. Spherical views keep the measured size.
        if (this.aspectRatio != 0.0F && this.sphericalView == null) {
            float diff = this.aspectRatio / ((float) width / (float) height) - 1.0F;
            if (diff > 0.01F) {
                height = (int) ((float) width / this.aspectRatio);
            } else if (diff < -0.01F) {
                width = (int) ((float) height * this.aspectRatio);
            }
        }

        this.setMeasuredDimension(width, height);
        if (this.sphericalView != null) {
            this.sphericalView.setViewSize(width, height);
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            // The first measure never triggers the redraw, because lastWidth and lastHeight start
            // at 0. After that, a change of either side while a paused player sits past position 0
            // does trigger it.
            if (((this.lastWidth > 0 && this.lastWidth != width) || (this.lastHeight > 0 && this.lastHeight != height)) && this.enableAutoSeek && this.hasActivePlayer() && this.player.getCurrentPosition() > 0L && !this.player.isPlaying()) {
                // The mute is sent with blocking set, before play-when-ready is turned on.
                this.applyVolume(0.0F, true);
                this.player.setPlayWhenReady(true);
                long currentMilis = this.player.getCurrentPosition();
                long timeWait = ServiceLocator.getClock().elapsedRealtime();
                // Play muted until the position advances (at most 250 ms) so a frame is drawn at the new size.
                while (this.hasActivePlayer() && this.player.getCurrentPosition() == currentMilis && ServiceLocator.getClock().elapsedRealtime() - timeWait <= 250L) {
                    ;
                }

                // The player may have failed during the wait, so it is checked again before
                // pausing.
                if (this.hasActivePlayer()) {
                    this.player.setPlayWhenReady(false);
                }

                this.start();
            }

            this.lastWidth = width;
            this.lastHeight = height;
        }
    }

    /**
     * Both methods pass their arguments unchanged to cacheManager.setAutoClose.
     */
    public final void reloadCachedFile(boolean shouldReleasePlayer, long reloadDelay) {
        this.cacheManager.setAutoClose(shouldReleasePlayer, reloadDelay);
    }

    public final void loadCachedFile(boolean shouldReleasePlayer, long reloadDelay) {
        this.cacheManager.setAutoClose(shouldReleasePlayer, reloadDelay);
    }

    public final void prepareSource() {
        // Preparation needs no existing player plus both a path and a surface. It is called from
        // setVideoPath and from onSurfaceTextureAvailable, so whichever of the two arrives second
        // starts it.
        if (this.player == null) {
            if (this.videoPath != null && this.surface != null) {
                AdExoPlayerHelper helper = null;
                // Paths starting with "cache:" are resolved through cacheManager. A
                // CachedPlayerBridge supplies a helper to reuse, a CachedDataBridge supplies
                // buffered bytes, and anything else only logs and leaves helper null.
                if (this.videoPath.startsWith("cache:")) {
                    AbstractAdBridge jsInterface = this.cacheManager.getJsInterface(this.videoPath);
                    if (jsInterface != null && jsInterface instanceof CachedPlayerBridge) {
                        CachedPlayerBridge jsInterfaceBridge = (CachedPlayerBridge) jsInterface;
                        jsInterfaceBridge.prepareForReuse();
                        helper = jsInterfaceBridge.getPlayerHelper();
                        helper.addListeners(this.playerListener, this.videoListener, this.audioListener);
                    } else {
                        ExtractorSampleSource sampleSource;
                        if (jsInterface instanceof CachedDataBridge) {
                            CachedDataBridge cacheEntryBridge = (CachedDataBridge) jsInterface;
                            ByteBuffer rawData = cacheEntryBridge.getData();
                            // The string from getUrl is the one parsed as the source Uri.
                            String mimeType = cacheEntryBridge.getUrl();
                            boolean asset = cacheEntryBridge.isAsset();
                            helper = new AdExoPlayerHelper();
                            StreamReader streamLib = "video/webm".equals(null) ? new WebmStreamReader() : new Mp4Extractor();
                            // An asset with data plays from memory alone. Otherwise an HTTP source
                            // is used, wrapped for monitoring when monitorVideoDownloads is on,
                            // and any buffered bytes are placed in front of it through
                            // SplitDataSource, with the buffer length as the split point.
                            if (asset && rawData.limit() > 0) {
                                byte[] assetContent = new byte[rawData.limit()];
                                rawData.get(assetContent);
                                ByteArrayDataSource memDatasource = new ByteArrayDataSource(assetContent);
                                sampleSource = new ExtractorSampleSource(Uri.parse(mimeType), memDatasource, streamLib, 2, this.videoConfig.loadRetryCount);
                            } else {
                                String agent = ServiceLocator.getDeviceInfo().getUserAgent(this.cacheManager.getContext(), this.cacheManager.getConfig().description);
                                DataSource source = new HttpMediaDataSource(this.cacheManager.getContext(), agent);
                                Flag<Boolean> flag = AdFlags.monitorVideoDownloads;
                                if (AdLogger.getDeviceInfo().getValue(flag)) {
                                    source = new MonitoredMediaDataSource(this.appContext, source, new ByteBufferSourceListener(this));
                                }

                                if (rawData.limit() > 0) {
                                    int dataLength = rawData.limit();
                                    byte[] byteData = new byte[dataLength];
                                    rawData.get(byteData);
                                    ByteArrayDataSource memDatasource = new ByteArrayDataSource(byteData);
                                    source = new SplitDataSource(memDatasource, dataLength, source);
                                }

                                sampleSource = new ExtractorSampleSource(Uri.parse(mimeType), source, streamLib, 2, this.videoConfig.loadRetryCount);
                            }

                            helper.addListeners(this.playerListener, this.videoListener, this.audioListener);
                            // A failed prepare reports an error, but the helper is still assigned
                            // below and its player and renderers are still taken.
                            if (!helper.prepare(sampleSource)) {
                                this.handleError("AdExoPlayerHelper Error", "Prepare from ByteBuffer failed.");
                            }
                        } else {
                            AdsLog.warn("Source is MD5 but not found in cache. Source: " + this.videoPath);
                        }
                    }
                } else {
                    SampleStore sampleStore;
                    // For other paths, sourceType 1 uses MediaExtractorSource; otherwise
                    // sourceType must be 2, and an extractor over HTTP is built as in the cached
                    // case.
                    if (this.sourceType == 1) {
                        sampleStore = new MediaExtractorSource(this.cacheManager.getContext(), Uri.parse(this.videoPath), null, 2);
                    } else {
                        Preconditions.checkState(this.sourceType == 2);
                        String agent = ServiceLocator.getDeviceInfo().getUserAgent(this.cacheManager.getContext(), this.cacheManager.getConfig().description);
                        DataSource source = new HttpMediaDataSource(this.cacheManager.getContext(), agent);
                        Flag<Boolean> flag = AdFlags.monitorVideoDownloads;
                        if (AdLogger.getDeviceInfo().getValue(flag)) {
                            source = new MonitoredMediaDataSource(this.appContext, source, new UrlSourceListener(this));
                        }

                        StreamReader streamLib = "video/webm".equals(null) ? new WebmStreamReader() : new Mp4Extractor();
                        sampleStore = new ExtractorSampleSource(Uri.parse(this.videoPath), source, streamLib, 2, this.videoConfig.loadRetryCount);
                    }

                    helper = new AdExoPlayerHelper();
                    helper.addListeners(this.playerListener, this.videoListener, this.audioListener);
                    if (!helper.prepare(sampleStore)) {
                        this.handleError("AdExoPlayerHelper Error", "Prepare failed.");
                    }
                }

                this.helper = helper;
                // Null here means no helper was obtained, for example when a cache path had no
                // usable bridge.
                if (this.helper == null) {
                    AdsLog.warn("AdExoPlayerHelper is null. Source: " + this.videoPath);
                    return;
                }

                this.player = this.helper.getPlayer();
                this.videoRenderer = this.helper.getVideoRenderer();
                this.audioRenderer = this.helper.getAudioRenderer();
                // The surface is queued without blocking, and handleReady runs immediately if the
                // player already reports state 4.
                if (this.player != null) {
                    this.applySurface(this.surface, false);
                    this.playbackState = this.player.getPlaybackState();
                    if (this.playbackState == 4) {
                        this.handleReady();
                    }
                }

            }
        }
    }

    @SideEffectFree
    public final void applySurface(@Nullable Surface surface, boolean blocking) {
        if (this.player != null && this.videoRenderer != null) {
            if (blocking) {
                this.player.sendMessage(this.videoRenderer, 1, surface);
            } else {
                this.player.sendMessageLater(this.videoRenderer, 1, surface);
            }
        } else {
            AdsLog.warn("Trying to set surface before player and renderers are initalized.");
        }

    }

    @SideEffectFree
    public final void applyVolume(float newVolume, boolean blocking) {
        if (this.player != null && this.audioRenderer != null) {
            if (blocking) {
                this.player.sendMessage(this.audioRenderer, 1, newVolume);
            } else {
                this.player.sendMessageLater(this.audioRenderer, 1, newVolume);
            }
        } else {
            AdsLog.warn("Trying to set volume before player and renderers are initalized.");
        }

    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        SurfaceTexture videoTexture = surfaceTexture;
        // In spherical mode the renderer draws into the view's texture and hands back its own
        // texture for the video. If it has none, spherical mode is dropped for this surface and
        // the video goes straight to the view.
        if (this.spherical) {
            this.sphericalView = new SphericalVideoRenderer(this.getContext());
            this.sphericalView.setOutput(surfaceTexture, width, height);
            this.sphericalView.start();
            SurfaceTexture viewSurfaceTexture = this.sphericalView.getSurfaceTexture();
            if (viewSurfaceTexture != null) {
                videoTexture = viewSurfaceTexture;
            } else {
                this.sphericalView.reset();
                this.sphericalView = null;
            }
        }

        this.surface = new Surface(videoTexture);
        // A new surface either starts preparation or is attached, blocking, to the existing
        // player; resumePlayback runs here only when disableTrackOnPause is off.
        if (this.player == null) {
            this.prepareSource();
        } else {
            this.applySurface(this.surface, true);
            if (!this.videoConfig.disableTrackOnPause) {
                this.resumePlayback();
            }
        }

        // Until the video size is known, the surface size and ratio 1 are used; after that, the
        // stored video size and the volume field serve as width, height and pixel ratio.
        float volume = 1.0F;
        if (this.videoWidth != 0 && this.videoHeight != 0) {
            width = this.videoWidth;
            height = this.videoHeight;
            volume = this.volume;
        }

        this.updateAspectRatio(width, height, volume);
        PermissionUtil.mainHandler.post(() -> {
            if (AdExoPlayerView.this.listener != null) {
                AdExoPlayerView.this.listener.onSurfaceAvailable();
            }

        });
    }

    public final void updateAspectRatio(int videoWidth, int videoHeight, float pixelRatio) {
        // A zero height gives a ratio of 1; 1280x720 with pixel ratio 1 gives about 1.78. Layout
        // is requested only when the value changes.
        float aspectRatio = videoHeight == 0 ? 1.0F : videoWidth * pixelRatio / videoHeight;
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            this.requestLayout();
        }

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        AdLog.logVerbose("Surface destroyed");
        // Pausing first sends the paused notifications while the player is still attached; then
        // the spherical renderer is reset and the surface is released and detached.
        this.pause();
        if (this.sphericalView != null) {
            this.sphericalView.reset();
            this.sphericalView = null;
        }

        if (this.player != null) {
            this.stopPlayback();
            if (this.surface != null) {
                this.surface.release();
            }

            this.surface = null;
            this.applySurface(null, true);
        }

        PermissionUtil.mainHandler.post(() -> {
            if (AdExoPlayerView.this.listener != null) {
                AdExoPlayerView.this.listener.onSurfaceDestroyed();
            }

        });
        // Returning true tells TextureView that no more rendering will happen into this
        // SurfaceTexture, so the view can release it.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Only the spherical renderer is resized here; the non-spherical fit happens in onMeasure.
        if (this.sphericalView != null) {
            this.sphericalView.setViewSize(width, height);
        }

        PermissionUtil.mainHandler.post(() -> {
            if (AdExoPlayerView.this.listener != null) {
                AdExoPlayerView.this.listener.onSurfaceSizeChanged(width, height);
            }

        });
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Runs for each new frame drawn into the texture, so both the controller and frameMonitor
        // see every frame.
        this.playbackController.onFrame(this);
        this.frameMonitor.maybeNotifyFrame(surface, this.listener);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        AdLog.logVerbose("AdExoPlayerView1 window visibility changed to " + visibility);
        // The listener callback is posted before the superclass call but runs later, on the main
        // handler.
        PermissionUtil.mainHandler.post(() -> {
            if (AdExoPlayerView.this.listener != null) {
                AdExoPlayerView.this.listener.onWindowVisibilityChanged(visibility);
            }

        });
        super.onWindowVisibilityChanged(visibility);
    }
}
