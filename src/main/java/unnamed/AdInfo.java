/*
 * Holds one VersionInfo, fixed at construction.
 */
package unnamed;

public final class AdInfo {
    public final VersionInfo versionInfo;

    public AdInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
