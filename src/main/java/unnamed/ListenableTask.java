package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ListenableTask extends CompletableFuture {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    // Every task chained from this one is a FluentTask.
    @Override
    public CompletableFuture newIncompleteFuture() {
        return new FluentTask();
    }
}
