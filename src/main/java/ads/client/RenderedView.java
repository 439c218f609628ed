package ads.client;

/**
 * A native ad that a view renderer (the third-party and RTB adapters, the first-party renderer)
 * built; the native request's renderer selector lists it in an AdPayload like the other formats'
 * load results.
 */
public abstract class RenderedView extends LoadResult {
}
