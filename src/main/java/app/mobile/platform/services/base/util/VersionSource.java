/*
 * A single-method interface with no result and no declared exception.
 */
package app.mobile.platform.services.base.util;

/** A version that SdkVersion.parseVersion loads before it reads it. */
public interface VersionSource {
    void load();
}
