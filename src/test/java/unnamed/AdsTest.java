/*
 * Robolectric tests for AdsManager's ad paths. They cover loading with a fallback, starting a web
 * view session only once after a render, replacing the current JS engine after a load, and
 * choosing how an interstitial is shown by version. Each test builds AdsManager through a
 * different constructor and inspects the objects it passed in.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Returns a task already completed with the value, or failed with the error when one is given,
     * so callers see the outcome without waiting.
     */
    private static ListenableTask answer(Object value, Throwable error) {
        ListenableTask task = new ListenableTask();
        if (error == null) {
            task.complete(value);
        } else {
            task.completeExceptionally(error);
        }
        return task;
    }

    @Test
    public void loadFallsBackOnNoFill() throws Exception {
        // Runnable::run runs work on the calling thread, so each get returns once the load call
        // has finished.
        AdsManager manager = new AdsManager(new AdExecutor(Runnable::run), null, null, 0, false);
        AdRequestInfo request = new AdRequestInfo("{\"ad\":\"a\"}");
        AdLoader fallback = r -> answer("{\"id\":2}", null);
        AdTransform transform = json -> ((JSONObject) json).optInt("id");
        // A primary load that succeeds wins, and id 1 is read from its JSON.
        assertEquals(1, manager.loadWithFallback(request, r -> answer("{\"id\":1}", null), fallback, transform).get());
        // A blank request with no primary loader goes straight to the fallback, which gives id 2.
        assertEquals(2, manager.loadWithFallback(new AdRequestInfo(" "), null, fallback, transform).get());
        // A NoFillException wrapped in an ExecutionException also falls back to id 2.
        assertEquals(2, manager.loadWithFallback(request, r -> answer(null, new ExecutionException(new NoFillException(3))), fallback, transform).get());
        IllegalStateException failure = new IllegalStateException();
        // Any other failure is not replaced by the fallback; it comes out as the cause of get's
        // ExecutionException.
        ExecutionException e = assertThrows(ExecutionException.class, () -> manager.loadWithFallback(request, r -> answer(null, failure), fallback, transform).get());
        assertSame(failure, e.getCause());
    }

    // Runs onComplete twice, then the render's result on the UI thread, then the submitted session.
    private static AdWebView completeAfterRender(Throwable renderError) {
        // The background executor is static, so it is saved, swapped to capture submissions, and
        // restored.
        AdExecutor background = AdExecutors.background;
        List<Runnable> submitted = new ArrayList<>();
        AdExecutors.background = new AdExecutor(submitted::add);
        AdWebView webView = new AdWebView();
        AdRenderer renderer = new AdRenderer();
        AdsManager manager = new AdsManager(new AdConfig(), renderer, new OnceGuard(webView), 0, false);
        manager.onComplete();
        manager.onComplete();
        AdExecutors.background = background;
        // Two onComplete calls must submit only one session task.
        assertEquals(1, submitted.size());
        if (renderError == null) {
            renderer.resultFuture.complete("rendered");
        } else {
            renderer.resultFuture.completeExceptionally(renderError);
        }
        // Draining the main looper runs the work posted once the render future is settled.
        shadowOf(Looper.getMainLooper()).idle();
        // The session runs last, so it sees whether the render succeeded.
        submitted.get(0).run();
        return webView;
    }

    @Test
    public void completedWebViewStartsItsSessionOnce() {
        // A successful render leaves a config on the web view; a failed one leaves none.
        assertNotNull(completeAfterRender(null).config);
        assertNull(completeAfterRender(new Exception("render failed")).config);
        OnceGuard empty = new OnceGuard(null);
        // Even with a null web view, onComplete marks the guard done.
        new AdsManager(null, null, empty, 0, false).onComplete();
        assertTrue(empty.done);
    }

    @Test
    public void loadedEngineReplacesThePrevious() {
        JsEnginePool pool = new JsEnginePool();
        JsEngineHandle previous = new JsEngineHandle();
        JsEngineHandle loaded = new JsEngineHandle();
        pool.current = previous;
        // A successful load must bring the pending count of 3 down to 0.
        pool.pendingCount = 3;
        List<Map> reports = new ArrayList<>();
        pool.reporter = reports::add;
        // The report flag lives in a shared static store, so it is switched off again after the
        // loads.
        FlagStore.instance.values.put(JsFlags.reportLoad, true);
        // Two successful loads of the same handle each report success and leave that handle
        // current.
        new AdsManager(loaded, new LoadTrace(), pool, 0, false).onSuccess(new JsEngine());
        new AdsManager(loaded, new LoadTrace(), pool, 0, false).onSuccess(new JsEngine());
        FlagStore.instance.values.put(JsFlags.reportLoad, false);
        assertEquals(0, pool.pendingCount);
        assertSame(loaded, pool.current);
        // Only the replaced handle is marked destroyable.
        assertTrue(previous.destroyable);
        assertFalse(loaded.destroyable);
        assertEquals(List.of(Map.of("success", true), Map.of("success", true)), reports);
    }

    @Test
    public void interstitialGetsTheContextFromItsMinimumVersion() throws ShowException {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> shown = new ArrayList<>();
        RuntimeException failure = new RuntimeException();
        InterstitialAdapter adapter = new InterstitialAdapter(new AdapterDelegate() {
            public void show() {
                shown.add("show");
                throw failure;
            }

            public void showWithContext(ContextHandle handle) {
                shown.add(handle.context);
            }
        });
        // The stored minimum version picks the path: at the minimum the delegate gets the context,
        // and one below it plain show is used.
        int minimum = (Integer) FlagStore.instance.values.get(AdFlags.INTERSTITIAL_CONTEXT_MIN_VERSION);
        new AdsManager(new AdapterHolder(adapter), null, new AdInfo(new VersionInfo(minimum)), 0, false).showInterstitial(true, context, null);
        // The immersive argument of the first call is stored on the adapter.
        assertTrue(adapter.immersive);
        AdsManager older = new AdsManager(new AdapterHolder(adapter), null, new AdInfo(new VersionInfo(minimum - 1)), 0, false);
        // The delegate's exception comes back wrapped in a ShowException.
        assertSame(failure, assertThrows(ShowException.class, () -> older.showInterstitial(false, context, null)).getCause());
        // The first call records the context and the older-version call records show, in that
        // order.
        assertEquals(List.of(context, "show"), shown);
    }
}
