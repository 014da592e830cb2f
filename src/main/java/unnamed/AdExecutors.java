/*
 * Holds two shared executors: a cached thread pool for background work and one that posts to the
 * main looper's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

public final class AdExecutors {
    public static AdExecutor background = new AdExecutor(Executors.newCachedThreadPool());
    public static AdExecutor ui = new AdExecutor(new HandlerExecutor(new Handler(Looper.getMainLooper()), 5));
}
