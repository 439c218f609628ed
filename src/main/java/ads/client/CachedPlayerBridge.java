/*
 * Declares the hand-over of an already prepared player: prepareForReuse is called before a view
 * takes it, and the player helper is what it is held through.
 */
package ads.client;

/**
 * A video cache that holds the ad's video in a player it has already prepared; a view given the
 * cache's "cache:" path takes that player instead of loading the video again.
 */
public abstract class CachedPlayerBridge extends AbstractAdBridge {
    public CachedPlayerBridge(AdRequestSource requestSource) {
        super(requestSource);
    }

    /** Makes the held player ready for the view that takes it over. */
    public abstract void prepareForReuse();

    public abstract AdExoPlayerHelper getPlayerHelper();
}
