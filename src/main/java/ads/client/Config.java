/*
 * Carries no state; the no-argument constructor is its only member.
 */
package ads.client;

/** An ad's config as DefaultConfigFactory makes it: the defaults, nothing set. */
public final class Config {
    public Config() {
    }
}
