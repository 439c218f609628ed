package app.ads.overlay;

/**
 * Has no members.
 */
public final class ParcelConstants {
}
