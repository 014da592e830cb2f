/*
 * Carries an API version number, which the interstitial test compares against a minimum.
 */
package unnamed;

public final class VersionInfo {
    public final int apiVersion;

    public VersionInfo(int apiVersion) {
        this.apiVersion = apiVersion;
    }
}
