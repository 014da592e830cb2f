package unnamed;

import java.util.function.Supplier;

public final class AdSessionTask implements Supplier {
    public final int type;
    public final AdWebView webView;
    public final AdConfig config;

    public AdSessionTask(AdsManager manager, AdWebView webView, AdConfig config, AdRenderer renderer, int type) {
        this.type = type;
        this.webView = webView;
        this.config = config;
    }

    // The session sets the web view up with the ad's config.
    @Override
    public Object get() {
        this.webView.config = this.config;
        return this.webView;
    }
}
