/*
 * A mutable holder for one AdConfig, null until set.
 */
package unnamed;

public final class AdWebView {
    public AdConfig config;
}
