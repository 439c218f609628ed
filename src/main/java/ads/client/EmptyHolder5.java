package ads.client;

/**
 * Declares no members: it only selects SetModule's second constructor (as its Builder's build
 * calls it).
 */
public final class EmptyHolder5 {
}
