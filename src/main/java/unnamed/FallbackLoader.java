/*
 * Holds what is needed to rebuild an ad load chain: the manager whose primary executor runs each
 * step, the loader, the request and the final transform.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.function.Function;

public final class FallbackLoader implements Function {
    public final int type;
    public final AdsManager manager;
    public final AdLoader loader;
    public final AdRequestInfo request;
    public final AdTransform transform;

    public FallbackLoader(AdsManager manager, AdLoader loader, AdRequestInfo request, AdTransform transform, int type) {
        this.type = type;
        this.manager = manager;
        this.loader = loader;
        this.request = request;
        this.transform = transform;
    }

    // The failed load is run again through the fallback loader, with the same steps after it.
    @Override
    public Object apply(Object error) {
        // The manager's primary field must hold an AdExecutor, or this cast throws
        // ClassCastException.
        AdExecutor executor = (AdExecutor) this.manager.primary;
        // Order: a load failing with ExecutionException becomes a failure of its cause, then the
        // response string is parsed as JSON, then the transform runs; a failure at any step skips
        // the later ones.
        return CommonUtils.transform(CommonUtils.transform(CommonUtils.catching(this.loader.load(this.request), ExecutionException.class,
                AdFunctions.UNWRAP_EXECUTION, executor), AdFunctions.PARSE_RESPONSE, executor), this.transform, executor);
    }
}
